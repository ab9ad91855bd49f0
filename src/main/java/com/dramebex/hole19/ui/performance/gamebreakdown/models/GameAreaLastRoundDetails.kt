/*
 * Holds an optional display value and an optional subtitle text resource, both null by default.
 */
package com.dramebex.hole19.ui.performance.gamebreakdown.models

import hole19.core.utils.TextResource

data class GameAreaLastRoundDetails(
    val value: String? = null,
    val subtitle: TextResource? = null
)
