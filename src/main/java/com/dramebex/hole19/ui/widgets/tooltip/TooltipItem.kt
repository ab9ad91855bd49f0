/*
 * Tooltip content as resource ids; the button text and leading icon default to null.
 */
package com.dramebex.hole19.ui.widgets.tooltip

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class TooltipItem(
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
    @StringRes val buttonTextRes: Int? = null,
    @DrawableRes val leadingIcon: Int? = null
)
