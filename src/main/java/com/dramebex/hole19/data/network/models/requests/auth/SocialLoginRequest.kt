package com.dramebex.hole19.data.network.models.requests.auth

import com.google.gson.annotations.SerializedName

/**
 * Login body with only the token and client id, under snake_case keys.
 */
data class SocialLoginRequest(
    // The auth token
    @SerializedName(value = "token") val token: String,

    // The OAuth client id
    @SerializedName(value = "oauth_client_id") val oauthClientId: String
)
