/*
 * Holds the text being edited and the field it belongs to.
 */
package com.dramebex.hole19.ui.challenges.creation

data class CreateChallengeTextParams(val text: String, val textType: TextType)
