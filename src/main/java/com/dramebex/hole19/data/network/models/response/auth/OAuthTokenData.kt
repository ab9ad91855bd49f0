/*
 * Keeps OAuth token fields parsed from JSON and derives the header string and expiry from them;
 * only refreshToken is public.
 */
package com.dramebex.hole19.data.network.models.response.auth

import com.google.gson.annotations.SerializedName
import java.time.Instant

class OAuthTokenData {
    @SerializedName("access_token")
    private var accessToken: String = ""

    @SerializedName("token_type")
    private var tokenType: String = ""

    @SerializedName("expires_in")
    private var expiresIn: Long = 0

    @SerializedName("refresh_token")
    var refreshToken: String = ""

    @SerializedName("created_at")
    private var createdAt: Long = 0

    private fun expirationDate(): Instant {
        // from seconds since epoch to milliseconds
        val ms = (createdAt + expiresIn) * 1000
        return Instant.ofEpochMilli(ms)
    }

    fun authorizationToken(usePrefix: Boolean = true): String =
        if (usePrefix) "$tokenType $accessToken" else accessToken

    /**
     * With both times at their default 0, expiry is the epoch, so this returns true.
     */
    fun isExpired(): Boolean = expirationDate().isBefore(Instant.now())
}
