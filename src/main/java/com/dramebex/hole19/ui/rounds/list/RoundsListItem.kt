/*
 * Models every row kind of the rounds list as one case of a sealed type, so a `when` over it must
 * handle all four.
 */
package com.dramebex.hole19.ui.rounds.list

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed interface RoundsListItem {
    data class Title(
        val date: String,
        val roundsCount: Int,
        val stats: RoundsMonthlyStatsUi
    ) : RoundsListItem

    /**
     * Holds only Android resource ids, which the view resolves to an image and two strings.
     */
    data class Empty(
        @DrawableRes val imageResource: Int,
        @StringRes val titleResource: Int,
        @StringRes val subtitleResource: Int
    ) : RoundsListItem
    data class Round(val item: RoundItemUi) : RoundsListItem
    data object Campaign : RoundsListItem
}
