package com.dramebex.hole19.ui.whatsnew

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.dramebex.hole19.analytics.WhatsNewPage

/**
 * Internal class to use during the What's New flow.
 */
data class WhatsNewItem(
    @StringRes val feature: Int,
    @StringRes val title: Int,
    @DrawableRes val image: Int,
    @DrawableRes val smallIcon: Int,
    @StringRes val shortDescription: Int,
    @StringRes val description: Int,
    val page: WhatsNewPage,
    val isFeaturePrimary: Boolean = true,
)
