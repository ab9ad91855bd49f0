/*
 * Holds the add-player screen's arguments as a Parcelable: the current round players, an optional
 * local round id and the analytics context. isAddingMultiplePlayers is recomputed from formationId
 * rather than parcelled.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer.guests

import android.os.Parcelable
import com.dramebex.hole19.analytics.RoundSetupScreen
import com.dramebex.hole19.analytics.TeamDefaultNames
import com.dramebex.hole19.ui.rounds.play.addplayer.AddMatchPlayerRequestCode
import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Only the first three values are required; a null formationId means a single player is being
 * added.
 */
@Parcelize
data class AddPlayerArgs(
    val roundPlayers: List<EditableRoundPlayer>,
    val localRoundId: Long?,
    val analyticData: AnalyticsData,
    val requestCode: AddMatchPlayerRequestCode? = null,
    val formationId: String? = null,
    val teamId: String? = null,
) : Parcelable {

    // Derived from formationId, so it is not written to the parcel
    @IgnoredOnParcel
    val isAddingMultiplePlayers = formationId != null

    /**
     * Analytics context, parcelled together with the outer arguments.
     */
    @Parcelize
    data class AnalyticsData(
        val fromScreen: RoundSetupScreen,
        val addButtonPosition: Int?,
        val formationNumber: Int? = null,
        val teamDefaultNames: TeamDefaultNames? = null,
        val setupTime: String? = null,
        val scheduleTime: String? = null,
    ) : Parcelable
}
