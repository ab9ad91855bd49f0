package com.dramebex.hole19.data.network.models.requests.auth

import com.google.gson.annotations.SerializedName

/**
 * Social sign-up body. It differs from EmailRegisterRequest in that the token replaces email and
 * password, and there is no reCAPTCHA token. With Gson's default settings, null optional fields
 * are left out of the JSON.
 */
data class SocialRegisterRequest(
    // The auth token
    @SerializedName(value = "token") val token: String,

    // The user's first name
    @SerializedName(value = "first_name") val firstName: String,

    // The user's last name
    @SerializedName(value = "last_name") val lastName: String,

    // Where the registration came from
    @SerializedName(value = "register_source") val registerSource: String,

    // The user's locale
    @SerializedName(value = "locale") val locale: String,

    // The user's timezone
    @SerializedName(value = "timezone") val timezone: String,

    // The OAuth client id
    @SerializedName(value = "oauth_client_id") val oauthClientId: String,

    // Referral code entered on registration [optional]
    @SerializedName(value = "referral_code") val referralCode: String?,

    // Hole19 link id [optional]
    @SerializedName(value = "hole19_link_id") val hole19LinkId: String?,

    // The http referrer [optional]
    @SerializedName(value = "http_referrer") val httpReferrer: String?
)
