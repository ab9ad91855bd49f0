package com.dramebex.hole19.ui.aiassistant.otto.components

/**
 * The two looks of [OttoInsightCard]: Light (gradient, border, title colour) and Dark (no
 * background); [ottoInsightStyle] turns each into its tour-card style.
 */
enum class OttoInsightCardStyle {
    Light,
    Dark,
}
