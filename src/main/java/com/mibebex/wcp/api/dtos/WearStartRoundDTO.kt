/*
 * Bundles the user, free-trial eligibility, round, course, holes, multiplayer rounds and clubs
 * into one Gson-mapped payload for starting a round.
 */
package com.mibebex.wcp.api.dtos

import com.google.gson.annotations.SerializedName

/**
 * The clubs property reads from the JSON key user_clubs.
 */
data class WearStartRoundDTO(
    @SerializedName("userId")
    val userId: String,
    @SerializedName("isUserEligibleForFreeTrial")
    val isUserEligibleForFreeTrial: Boolean,
    @SerializedName("round")
    val round: WearRoundDTO,
    @SerializedName("course")
    val course: WearCourseDTO,
    @SerializedName("holes")
    val holes: List<WearRoundHoleDTO>,
    @SerializedName("multiplayerRounds")
    val multiplayerRounds: List<WearMultiplayerRoundDTO>,
    @SerializedName("user_clubs")
    val clubs: List<WearGolfClubDTO>
)
