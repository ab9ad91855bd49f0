/*
 * Groups the colors and drawable icon resource that style one premium banner.
 */
package com.dramebex.hole19.ui.premium.banners

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

data class PremiumBannerStyle(
    val containerColor: Color,
    @param:DrawableRes val icon: Int,
    val iconTint: Color,
    val titleColor: Color,
    val descriptionColor: Color,
)
