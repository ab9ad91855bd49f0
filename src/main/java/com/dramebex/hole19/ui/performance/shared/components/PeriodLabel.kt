package com.dramebex.hole19.ui.performance.shared.components

import androidx.annotation.StringRes

/**
 * The period label shown beside a card's header value; None shows no label.
 */
enum class PeriodLabel(@StringRes val labelResId: Int?) {
    None(null),
}
