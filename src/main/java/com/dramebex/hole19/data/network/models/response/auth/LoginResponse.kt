/*
 * Holds the result of a login call as Gson fills it: the user, the token data, optional clubs, and
 * the was_registration flag, false when absent.
 */
package com.dramebex.hole19.data.network.models.response.auth

import com.google.gson.annotations.SerializedName
import com.dramebex.hole19.data.network.models.response.user.GolfClubsResponse
import com.dramebex.hole19.data.network.models.response.user.UserResponse

class LoginResponse {
    var user: UserResponse = UserResponse()

    var authorization: OAuthTokenData = OAuthTokenData()

    @SerializedName("clubs")
    var golfClubs: GolfClubsResponse.GolfClubs? = null

    @SerializedName("was_registration")
    var wasRegistration: Boolean = false
}
