/*
 * Holds one round leaderboard entry, mapped by Gson from snake_case JSON keys and parcelable for
 * passing between Android components.
 */
package com.dramebex.hole19.ui.rounds.common.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * startedAt and url are nullable; isLoggedUser is false unless a constructor call sets it.
 */
@Parcelize
data class RoundLeaderboardUi(
    @SerializedName(value = "slug") var slug: String,
    @SerializedName(value = "title") var title: String,
    @SerializedName(value = "started_at") var startedAt: Date?,
    @SerializedName(value = "url") var url: String?,
    @SerializedName(value = "is_logged_user") var isLoggedUser: Boolean = false,
) : Parcelable
