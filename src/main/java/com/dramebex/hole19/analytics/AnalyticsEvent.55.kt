package com.dramebex.hole19.analytics

// Base type for analytics events. Each event passes its values to the base event
// as a map of analytics properties, along with the destinations it is sent to.
abstract class AnalyticsEvent(
  val eventName: AnalyticsEvents,
  val properties: Map<String, Any?>,
  val allowedDestinations: Array<AnalyticsDestinations>
) {
  /**
   * Sent only to Mixpanel. A null roundId or courseIdentityId stays in the map as a null value
   * rather than being dropped, and the game mode is sent as its key, not the enum.
   */
  data class RoundScoreConfirmationShown(
    val roundId: Long?,
    val creationToken: String,
    val roundGroupCreationToken: String,
    val courseId: String,
    val courseIdentityId: String?,
    val courseName: String,
    val numberOfPlayedHoles: Int,
    val numberOfStrokes: Int,
    val multiplayerGameMode: MultiplayerGameMode
  ) : AnalyticsEvent(
    eventName = AnalyticsEvents.ROUND_SCORE_CONFIRMATION_SHOWN,
    properties = mapOf(
      "round_id" to roundId,
      "creation_token" to creationToken,
      "round_group_creation_token" to roundGroupCreationToken,
      "course_id" to courseId,
      "course_identity_id" to courseIdentityId,
      "course_name" to courseName,
      "number_of_played_holes" to numberOfPlayedHoles,
      "number_of_strokes" to numberOfStrokes,
      "multiplayer_game_mode" to multiplayerGameMode.key
    ),
    allowedDestinations = arrayOf(AnalyticsDestinations.MIXPANEL)
  )

  /**
   * Sent only to Mixpanel. The action type is reported by its key, and a null roundId or
   * courseIdentityId is kept as a null property value.
   */
  data class RoundSettingsButtonTapped(
    val actionType: RoundSettingsActionType,
    val roundId: Long?,
    val creationToken: String,
    val courseIdentityId: String?,
    val courseName: String,
    val roundStartedNumber: Int
  ) : AnalyticsEvent(
    eventName = AnalyticsEvents.ROUND_SETTINGS_BUTTON_TAPPED,
    properties = mapOf(
      "action_type" to actionType.key,
      "round_id" to roundId,
      "creation_token" to creationToken,
      "course_identity_id" to courseIdentityId,
      "course_name" to courseName,
      "round_started_number" to roundStartedNumber,
    ),
    allowedDestinations = arrayOf(AnalyticsDestinations.MIXPANEL)
  )
}
