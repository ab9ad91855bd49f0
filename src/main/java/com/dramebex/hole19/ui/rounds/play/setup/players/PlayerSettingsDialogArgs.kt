/*
 * Packs the player being edited, the round and course context and the analytics details into one
 * Parcelable value, so it can be written into Android Bundles.
 */
package com.dramebex.hole19.ui.rounds.play.setup.players

import android.os.Parcelable
import com.dramebex.hole19.analytics.OpenPlayerSettingsMethod
import com.dramebex.hole19.analytics.RoundSetupScreen
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel
import com.dramebex.hole19.ui.rounds.play.setup.RoundTeeUi
import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlayerSettingsDialogArgs(
    val player: EditableRoundPlayer,
    val roundTees: List<RoundTeeUi>,
    val courseVersionPublicId: String,
    val inRound: Boolean,
    val localRoundId: Long?,
    val isMatchPlayLegacy: Boolean,
    val isMatchplay: Boolean,
    val teamLabel: TeamLabel?,
    val allowanceAsPercentage: Int?,
    val allowMainPlayerRemoval: Boolean,
    val analyticsData: AnalyticsData
) : Parcelable {
    /**
     * Also parcelized, because the outer class can only be parcelled if this property's type is.
     */
    @Parcelize
    data class AnalyticsData(
        val fromScreen: RoundSetupScreen,
        val playerFormationNumber: Int?,
        val playerPositionInFormation: Int?,
        val method: OpenPlayerSettingsMethod
    ) : Parcelable
}
