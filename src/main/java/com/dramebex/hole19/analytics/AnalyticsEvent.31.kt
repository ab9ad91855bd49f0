package com.dramebex.hole19.analytics

/**
 * Each subtype fixes its event name, property keys and destinations. Keys are snake_case strings,
 * so renaming a Kotlin field leaves the recorded key unchanged. Data class equality covers only
 * each subtype's own fields, not these base values.
 */
internal sealed class AnalyticsEvent(
  val event: AnalyticsEvents,
  val properties: Map<String, Any?>? = null,
  val destinations: Array<AnalyticsDestinations>,
) {
  data class PostComment(val postId: String, val fromScreen: PostInteractionFromScreen, val type: PostType) :
      AnalyticsEvent(
          event = AnalyticsEvents.POST_COMMENT,
          properties = mapOf("post_id" to postId, "from_screen" to fromScreen.key, "type" to type.key),
          destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
      )

  /**
   * charactersCount is passed in separately and is not computed from text here.
   */
  data class PostCreated(
      val charactersCount: Int,
      val hasMedia: Boolean,
      val fromScreen: PostFromScreen,
      val text: String,
      val type: PostType,
  ) : AnalyticsEvent(
      event = AnalyticsEvents.POST_CREATED,
      properties = mapOf(
          "characters_count" to charactersCount,
          "has_media" to hasMedia,
          "from_screen" to fromScreen.key,
          "text" to text,
          "type" to type.key,
      ),
      destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
  )

  /**
   * Has no properties, so properties stays null rather than an empty map.
   */
  data object PostCustomizeEditRound : AnalyticsEvent(
      event = AnalyticsEvents.POST_CUSTOMIZE_EDIT_ROUND, destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
  )

  /**
   * Uses the same three keys as PostComment and PostLiked. Change them together to keep the events
   * comparable.
   */
  data class PostDeleted(val postId: String, val fromScreen: PostInteractionFromScreen, val type: PostType) :
      AnalyticsEvent(
          event = AnalyticsEvents.POST_DELETED,
          properties = mapOf("post_id" to postId, "from_screen" to fromScreen.key, "type" to type.key),
          destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
      )

  data class PostLiked(val postId: String, val fromScreen: PostInteractionFromScreen, val type: PostType) :
      AnalyticsEvent(
          event = AnalyticsEvents.POST_LIKED,
          properties = mapOf("post_id" to postId, "from_screen" to fromScreen.key, "type" to type.key),
          destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
      )

  data class PostRankingAvatar(val position: Int) : AnalyticsEvent(
      event = AnalyticsEvents.POST_RANKING_AVATAR,
      properties = mapOf("position" to position),
      destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
  )

  data class PreAuthenticationScreenShown(val type: PreAuthenticationScreenType) : AnalyticsEvent(
      event = AnalyticsEvents.PRE_AUTHENTICATION_SCREEN_SHOWN,
      properties = mapOf("type" to type.key),
      destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
  )
}
