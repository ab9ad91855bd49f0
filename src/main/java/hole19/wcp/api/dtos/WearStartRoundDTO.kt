/*
 * Gson-mapped payload that starts a round, bundling the user, the round, the course, its holes,
 * multiplayer rounds, clubs and already tracked shots in one object.
 */
package hole19.wcp.api.dtos

import com.google.gson.annotations.SerializedName

/**
 * JSON keys mix camelCase and snake_case: clubs and trackedShots read the keys user_clubs and
 * tracked_shots.
 */
data class WearStartRoundDTO(
    @SerializedName(value = "userId")
    val userId: String,
    @SerializedName(value = "isUserEligibleForFreeTrial")
    val isUserEligibleForFreeTrial: Boolean,
    @SerializedName(value = "round")
    val round: WearRoundDTO,
    @SerializedName(value = "course")
    val course: WearCourseDTO,
    @SerializedName(value = "holes")
    val holes: List<WearRoundHoleDTO>,
    @SerializedName(value = "multiplayerRounds")
    val multiplayerRounds: List<WearMultiplayerRoundDTO>,
    @SerializedName(value = "user_clubs")
    val clubs: List<WearGolfClubDTO>,
    @SerializedName(value = "tracked_shots")
    val trackedShots: List<WearTrackedShotDTO>
)
