/*
 * Turns each handheld round event into a data message sent through the WearDataClient on a
 * FromHandheld path, with the event's value as the payload. Every send goes through sendMessage,
 * which only logs failures, so callers get no error back. registerCompanion sends nothing to the
 * watch and instead records the watch app and device details in analytics, tagged as Wear OS. The
 * node id is used only to build the identifier string.
 */
package com.dramebex.hole19.wearables.wear

import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.wearables.RoundWearableInteractor
import com.dramebex.hole19.wearables.common.WearableOS
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedLegacy.domain.models.club.UpdatedGolfClubList
import hole19.sharedLegacy.logging.Log
import hole19.wcp.api.WcpPath
import hole19.wcp.api.WcpPath.FromHandheld
import hole19.wcp.api.clients.WearDataClient
import hole19.wcp.api.dtos.WearMultiplayerInputUpdateDTO
import hole19.wcp.api.dtos.WearMultiplayerInputUpdateListDTO
import hole19.wcp.api.dtos.WearPlayerUpdateDTO
import hole19.wcp.api.dtos.WearRoundHoleInputUpdateDTO
import hole19.wcp.api.dtos.WearStartRoundDTO

class WearRoundInteractor(
  private val nodeId: String,
  private val wearDataClient: WearDataClient,
  private val analyticsTracker: AnalyticsTracker,
) : RoundWearableInteractor {

  /**
   * Prefixes the node id with WEAR_IDENTIFIER, so a node id of "abc" yields "WearNodeId:abc".
   */
  override fun identifier(): String = "$WEAR_IDENTIFIER$nodeId"

  override fun changeHole(holeNumber: Int) = sendMessage(
    FromHandheld.ChangeHole,
    holeNumber
  )

  override fun isClubRecommendationActive(isActive: Boolean) = sendMessage(
    FromHandheld.IsClubRecommendationActive,
    isActive
  )

  override fun isPlaysLikeActive(isActive: Boolean) = sendMessage(
    FromHandheld.IsPlaysLikeActive,
    isActive
  )

  override fun registerCompanion(
    appVersion: String,
    model: String,
    manufacturer: String,
    osVersion: String,
  ) {
    analyticsTracker.registerWearCompanionApp(
      appVersion,
      model,
      manufacturer,
      osVersion,
      WearableOS.WEAR
    )
  }

  override fun startRound(wearStartRoundDTO: WearStartRoundDTO) = sendMessage(
    FromHandheld.StartRound,
    wearStartRoundDTO
  )

  override fun updateDistanceUnit(distanceUnit: DistanceUnit) = sendMessage(
    FromHandheld.DistanceUnit,
    distanceUnit
  )

  override fun updateGolfClubList(clubList: UpdatedGolfClubList) = sendMessage(
    FromHandheld.Clubs,
    clubList
  )

  override fun updateInputData(holeInputUpdate: WearRoundHoleInputUpdateDTO) = sendMessage(
    FromHandheld.UpdateInput,
    holeInputUpdate
  )

  override fun updateMultiplayerInputData(inputUpdate: WearMultiplayerInputUpdateDTO) = sendMessage(
    FromHandheld.MpUpdateInput,
    inputUpdate
  )

  override fun updateMultiplayerInputListData(inputUpdateList: WearMultiplayerInputUpdateListDTO) =
    sendMessage(
      FromHandheld.MpUpdateInputList,
      inputUpdateList
    )

  override fun updatePlayer(holeUpdateDto: WearPlayerUpdateDTO) = sendMessage(
    FromHandheld.UpdatePlayer,
    holeUpdateDto
  )

  /**
   * The watch gets a Boolean rather than the mode. It is true only when the mode's key equals
   * STABLEFORD's key, so every other scoring mode arrives as false.
   */
  override fun updateScoringMode(scoringMode: ScoringMode) = sendMessage(
    FromHandheld.ScoringMode,
    scoringMode.key == ScoringMode.STABLEFORD.key
  )

  override fun updateShowRoundScore(showRoundScore: Boolean) = sendMessage(
    FromHandheld.ShowRoundScore,
    showRoundScore
  )

  private fun sendMessage(
    path: WcpPath,
    data: Any? = null,
  ) {
    // A failed send is only logged with its path and the error message. Nothing is retried, thrown
    // or returned, so the caller cannot tell that the watch missed the update.
    wearDataClient.sendDataMessage(
      path = path,
      payload = data,
      onFailureListener = { error ->
        Log.e("Android Wear Round Communication Request \"$path\" failed. Reason: ${error.message}")
      }
    )
  }

  companion object {
    /**
     * Prefix that identifier() puts in front of the node id.
     */
    const val WEAR_IDENTIFIER = "WearNodeId:"
  }
}
