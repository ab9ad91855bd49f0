package com.dramebex.hole19.ui.rounds.play.addplayer

import androidx.annotation.StringRes
import com.dramebex.hole19.R

/**
 * The add player screen's tabs, in page order.
 */
enum class AddPlayerTab(@StringRes val title: Int) {
    Buddies(R.string.addPlayer_tab_buddies),
    Guests(R.string.addPlayer_tab_guests),
}
