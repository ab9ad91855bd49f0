/*
 * Holds one screen constant, CLUB_CARD, keyed "club_card".
 */
package com.dramebex.hole19.analytics

enum class ClubStatsFromScreen(val key: String) {
    CLUB_CARD("club_card"),
}
