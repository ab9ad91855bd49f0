/*
 * Holds a round's settings and feature flags, serialized by Gson mostly under snake_case keys,
 * though hasElevationMap keeps its camelCase name as its key. Only localRoundId, playerName,
 * currentHoleSequence and showRoundScore lack defaults and must be passed.
 */
package com.mibebex.wcp.api.dtos

import com.google.gson.annotations.SerializedName
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.RoundGameMode

/**
 * The var fields can be changed after construction, while the val ones are fixed. Every access
 * flag defaults to false and roundGameMode to null, so a round built from required arguments alone
 * has every feature off.
 */
data class WearRoundDTO(
    @SerializedName("local_round_id") val localRoundId: Long,
    @SerializedName("player_name") val playerName: String,
    @SerializedName("distance_unit") val distanceUnit: DistanceUnit = DistanceUnit.DEFAULT,
    @SerializedName("input_mode") var inputMode: InputMode = InputMode.SIMPLE_INPUT,
    @SerializedName("is_stableford") var isStableford: Boolean = false,
    @SerializedName("can_access_full_input") var canAccessFullInput: Boolean = false,
    @SerializedName("can_access_shot_tracker") var canAccessShotTracker: Boolean = false,
    @SerializedName("can_access_maps") val canAccessMaps: Boolean = false,
    @SerializedName("current_hole_sequence") val currentHoleSequence: Int,
    @SerializedName("show_round_score") val showRoundScore: Boolean,
    @SerializedName("updated_at") var updatedAt: Long = 0L,
    @SerializedName("club_recommendation_status") var clubRecommendationStatus: Boolean = false,
    @SerializedName("round_game_mode") val roundGameMode: RoundGameMode? = null,
    @SerializedName("can_access_plays_like") var canAccessPlaysLike: Boolean = false,
    @SerializedName("is_plays_like_active") var isPlaysLikeActive: Boolean = false,
    @SerializedName("hasElevationMap") var hasElevationMap: Boolean = false
)
