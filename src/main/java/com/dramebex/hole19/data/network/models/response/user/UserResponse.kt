/*
 * Maps the signed-in user's account payload through Gson on top of the inherited public profile
 * fields. Most values stay raw JSON strings. Two values are worked out only when read: the ad
 * preference string becomes an AdsType, and the display name is built from the inherited first and
 * last names.
 */
package com.dramebex.hole19.data.network.models.response.user

import com.google.gson.annotations.SerializedName
import com.dramebex.hole19.common.ads.AdsType
import com.dramebex.hole19.common.util.StringUtils
import com.dramebex.hole19.domain.account.MarketingProfile
import java.util.concurrent.CancellationException

open class UserResponse : PublicUserProfileResponse() {

    /**
     * Non-null with an empty default, while the other strings default to null when their key is
     * absent from the payload.
     */
    @SerializedName("email")             var email: String = ""
    @SerializedName("premium_churned_at") var premiumChurnedAt: String? = null
    @SerializedName("birthday")          var birthday: String? = null
    @SerializedName("ads_disabled")      var adsDisabled: Boolean = false
    @SerializedName("distance_unit")     var distanceUnit: String? = null
    @SerializedName("handicap_system")   var handicapSystem: String? = null
    @SerializedName("invite_code")       var inviteCode: String? = null
    @SerializedName("facebook_id")       var facebookId: String? = null
    @SerializedName("registered_at")     var registeredAt: String? = null
    @SerializedName("last_sign_in_at")   var lastSignInAt: String? = null
    @SerializedName("locale")            var locale: String? = null
    @SerializedName("timezone")          var timezone: String? = null
    @SerializedName("marketing_profile") var marketingProfile: MarketingProfile? = null



    /**
     * Kept as the raw key so an unrecognised value from the server cannot fail deserialization;
     * conversion is deferred to adPreferences.
     */
    @SerializedName("ad_preferences")
    private var adsTypeRaw: String = AdsType.UNKNOWN.key

    // Unknown or unparsable values fall back to UNKNOWN; cancellation is rethrown
    val adPreferences: AdsType
        get() = try {
            // Parsed again on every read. A missing key leaves the UNKNOWN default key, which maps
            // back to UNKNOWN.
            AdsType.fromType(adsTypeRaw)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            AdsType.UNKNOWN
        }

    /**
     * Has no backing field, so Gson neither reads nor writes it; it always reflects the current
     * firstName and lastName.
     */
    val fullName: String
        get() = StringUtils.formatName(firstName, lastName)

}
