package com.dramebex.hole19.ui.rounds.play.addplayer

/**
 * Where on the add player screen a player was picked: the buddies tab, the guests tab or the search.
 */
enum class AddedFromScreen {
    BUDDIES,
    GUEST,
    SEARCH,
}
