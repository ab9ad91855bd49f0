/*
 * Holds the user's terms and newsletter choices. null, the default, leaves either choice unset.
 */
package com.dramebex.hole19.ui.challenges

data class UserTermsAcceptanceUiModel(
    val acceptedTermsAndConditions: Boolean? = null,
    val subscribedToNewsletter: Boolean? = null,
)
