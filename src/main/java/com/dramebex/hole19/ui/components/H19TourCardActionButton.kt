/*
 * Bundles what a tour card needs to draw one action button; only label, click handler and style
 * are required, the rest default.
 */
package com.dramebex.hole19.ui.components

import hole19.design.compose.components.button.H19ButtonStyle

data class H19TourCardActionButton(
    val label: String,
    val onClick: () -> Unit,
    val buttonStyle: H19ButtonStyle,
    val testTag: String? = null,
    val enabled: Boolean = true,
    val uppercase: Boolean = false,
    val disabledAlpha: Float? = null,
)
