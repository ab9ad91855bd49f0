package hole19.wcp.api.dtos

/**
 * The watch events the phone counts for round analytics; Gson sends the constant name.
 */
enum class WearAnalyticEventDTO {
    SHOT_TRACKER_CLICKED,
    SHOT_TRACKER_SAVED,
    SHOT_TRACKER_LIE_SAVED,
    FLYOVER_DRAGGED,
    FLYOVER_OPENED
}
