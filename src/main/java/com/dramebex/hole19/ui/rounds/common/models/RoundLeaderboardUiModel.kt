/*
 * Leaderboard entry that Gson maps to snake_case JSON keys, and that @Parcelize makes Parcelable
 * from its constructor properties.
 */
package com.dramebex.hole19.ui.rounds.common.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoundLeaderboardUiModel(
    @SerializedName("slug") var slug: String,
    @SerializedName("title") var title: String,
    @SerializedName("started_at") var startedAt: Date?,
    @SerializedName("url") var url: String?,
    @SerializedName("is_logged_user") var isLoggedUser: Boolean = false
) : Parcelable
