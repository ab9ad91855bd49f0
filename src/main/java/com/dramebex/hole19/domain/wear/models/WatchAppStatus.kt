package com.dramebex.hole19.domain.wear.models

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dramebex.hole19.R

/**
 * Where the watch app stands on the user's paired watch. Its name is the value stored in the
 * app's preferences. The icon, text and colour show the status in the More screen's watch cell;
 * NO_DEVICE shows no cell, so it has none.
 */
enum class WatchAppStatus(
    @DrawableRes val drawableId: Int?,
    @StringRes val textId: Int?,
    @ColorRes val colorId: Int?,
) {
    NO_DEVICE(null, null, null),
    NOT_INSTALLED(R.drawable.ic_ds19_download, R.string.watchAppStatus_notInstalled, R.color.ui_red),
    NEEDS_UPDATE(R.drawable.ic_ds19_info, R.string.watchAppStatus_needsUpdate, R.color.ui_mango),
    UPDATED(R.drawable.ic_ds19_check, R.string.watchAppStatus_updated, R.color.ui_green),
}
