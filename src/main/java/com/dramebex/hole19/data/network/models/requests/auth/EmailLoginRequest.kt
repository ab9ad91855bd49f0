/*
 * Login body with email and password. Gson writes the OAuth client id under the key
 * oauth_client_id.
 */
package com.dramebex.hole19.data.network.models.requests.auth

import com.google.gson.annotations.SerializedName

data class EmailLoginRequest(
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String,
    @SerializedName("oauth_client_id") val oauthClientId: String
)
