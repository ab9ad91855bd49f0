/*
 * Parcelable arguments for the player search screen: current round players, pending new players,
 * whether several may be added, analytics context and an optional game mode.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer.search

import android.os.Parcelable
import com.dramebex.hole19.analytics.RoundSetupScreen
import com.dramebex.hole19.analytics.TeamDefaultNames
import com.dramebex.hole19.ui.rounds.play.addplayer.NewPlayer
import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer
import hole19.sharedLegacy.domain.models.RoundGameMode
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlayerSearchArgs(
  val roundPlayers: List<EditableRoundPlayer>,
  val pendingPlayers: List<NewPlayer>,
  val isAddingMultiplePlayers : Boolean,
  val analyticData: AnalyticData,
  val gameMode: RoundGameMode? = null,
) : Parcelable {

  /**
   * Must stay Parcelable because the parent parcels it as a field.
   */
  @Parcelize
  data class AnalyticData(
    val fromScreen: RoundSetupScreen,
    val teamDefaultNames: TeamDefaultNames?,
  ) : Parcelable
}
