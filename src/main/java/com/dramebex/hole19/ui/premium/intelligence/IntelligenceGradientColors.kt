package com.dramebex.hole19.ui.premium.intelligence

import androidx.compose.ui.graphics.Color

/**
 * The colours of the Intelligence paywall's gradients, as ARGB: 0x998D5EF3, 0x80686EF3, 0x1A5E72F3.
 */
object IntelligenceGradientColors {
    val GradientStart = Color(0x998D5EF3)
    val GradientMid = Color(0x80686EF3)
    val GradientEnd = Color(0x1A5E72F3)
}
