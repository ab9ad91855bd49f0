package com.dramebex.hole19.ui.performance.shared.components

import androidx.annotation.DrawableRes
import com.dramebex.hole19.R

/**
 * The icon drawn after a statistics card's title: none, or an arrow for cards that open a detail
 * screen.
 */
enum class StatisticsCardHeaderIcon(@DrawableRes val drawableRes: Int?) {
    None(null),
    Arrow(R.drawable.ic_ds19_right_arrow_24),
}
