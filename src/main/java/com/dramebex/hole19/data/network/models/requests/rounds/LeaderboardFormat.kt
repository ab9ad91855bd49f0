/*
 * Request body for creating a leaderboard; the course's public ID goes out under course_id, and
 * the title may be null.
 */
package com.dramebex.hole19.data.network.models.requests.rounds

import com.google.gson.annotations.SerializedName
import com.dramebex.hole19.domain.rounds.models.ScoringMode

class LeaderboardFormat(
    @SerializedName("started_at") val date: String,
    @SerializedName("title") val title: String?,
    @SerializedName("scoring_mode") val scoringMode: ScoringMode,
    @SerializedName("course_id") val coursePublicId: String
)
