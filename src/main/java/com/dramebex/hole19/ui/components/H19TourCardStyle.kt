/*
 * Groups a tour card's look: container color, optional gradient brush with its alpha, optional
 * border, icon drawable resource and text colors.
 */
package com.dramebex.hole19.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Callers must give the icon and four colors; brush, border, title and highlight colors default to
 * null, and brush alpha to 1f.
 */
data class H19TourCardStyle(
    val containerColor: Color,
    val containerBrush: Brush? = null,
    val containerBrushAlpha: Float = 1f,
    val border: BorderStroke? = null,
    @DrawableRes val icon: Int,
    val leadingTint: Color,
    val leadingTextColor: Color,
    val descriptionColor: Color,
    val titleColor: Color? = null,
    val highlightColor: Color? = null
)
