/*
 * Gson-mapped payload for one player's downloaded multiplayer round. It carries the player's
 * identity, tee, handicaps and per-hole scores, and derives a display name from the name fields.
 */
package com.dramebex.hole19.data.network.models.requests.rounds

import com.google.gson.annotations.SerializedName

/**
 * Only the identity fields, names, matchPlayHandicap, avatarUrl and endedAt are nullable.
 * avatarUrl defaults to null when it is not passed.
 */
data class MultiplayerRoundDownloadBundle(
    @Deprecated("Use userPublicId")
    @SerializedName("user_id")
    val userId: Long?,

    @SerializedName("user_public_id")
    val userPublicId: String?,

    @SerializedName("creation_token")
    val creationToken: String,

    @SerializedName("email")
    val email: String?,

    @SerializedName("first_name")
    val firstName: String?,

    @SerializedName("last_name")
    val lastName: String?,

    @SerializedName("tee_name")
    val teeName: String,

    @SerializedName("handicap")
    val handicap: Float,

    @SerializedName("playing_handicap")
    val playingHandicap: Int,

    @SerializedName("matchplay_handicap")
    val matchPlayHandicap: Int?,

    @SerializedName("holes")
    val holes: List<MultiplayerRoundScoreDownloadBundle>,

    @SerializedName("avatarUrl")
    val avatarUrl: String? = null,

    @SerializedName("ended_at")
    val endedAt: String?
) {

    /**
     * Null names become empty, then the joined text is trimmed, so firstName "Ana" with a null
     * lastName gives "Ana".
     */
    val fullName: String
        get() = "${firstName ?: ""} ${lastName ?: ""}".trim()
}
