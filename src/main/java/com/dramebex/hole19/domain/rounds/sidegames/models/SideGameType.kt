package com.dramebex.hole19.domain.rounds.sidegames.models

import androidx.annotation.StringRes
import com.dramebex.hole19.R

/**
 * A game played inside a general play round group between teams of its players. The slug is the
 * value stored locally and exchanged with the server.
 */
enum class SideGameType(
    val slug: String,
    @StringRes val titleResId: Int,
    @StringRes val descriptionResId: Int,
    val configuration: SideGameConfiguration,
) {
    BETTER_BALL(
        "better_ball",
        R.string.round_sideGames_betterBall_title,
        R.string.round_sideGames_betterBall_description,
        SideGameConfiguration(numberOfTeams = 2, minPlayers = 4, minimumPlayersPerTeam = 2, maximumPlayersPerTeam = 2),
    );

    companion object {
        /** The type with that slug, ignoring case, or null when none has it. */
        fun fromSlug(slug: String?): SideGameType? = entries.firstOrNull { it.slug.equals(slug, true) }
    }
}
