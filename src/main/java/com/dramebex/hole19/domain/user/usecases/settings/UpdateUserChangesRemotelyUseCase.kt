/*
 * Sends a user's profile changes to the server as a multipart update request. When the changes
 * report nothing to update, the returned Completable completes at once and makes no request.
 * Otherwise the request parts are built inside Completable.defer, so they are built anew on each
 * subscription. Each present value becomes a text/plain part keyed by the server field name, and
 * locale and timezone are always added. An avatar path becomes a JPEG file part, and the API call
 * then runs as a coroutine on the main dispatcher.
 */
package com.dramebex.hole19.domain.user.usecases.settings

import com.dramebex.hole19.common.util.LocaleUtils
import com.dramebex.hole19.common.util.TimezoneUtils
import com.dramebex.hole19.data.network.apis.UserAPIV2
import com.dramebex.hole19.domain.user.models.UserPropertiesChanges

import hole19.core.extensions.validOrNull
import hole19.sharedLegacy.logging.Log

import io.reactivex.Completable

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxCompletable

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class UpdateUserChangesRemotelyUseCase @Inject constructor(
    private val userAPIV2: UserAPIV2
) {
    /**
     * hasChanges is checked once, when invoke is called, and not again on subscription.
     */
    operator fun invoke(userPropertiesChanges: UserPropertiesChanges): Completable = if (userPropertiesChanges.hasChanges()) {
        Completable.defer {
            with(userPropertiesChanges) {
                // Strings passed through validOrNull are sent only when it returns non-null; the
                // other fields are sent whenever they are non-null.
                val firstName = firstName.validOrNull()
                val lastName = lastName.validOrNull()
                val genderValue = gender?.toString()
                val dexterityValue = dexterity?.toString()
                val avatarUrl = avatarLocalPath.validOrNull()
                val countryCode = countryCode.validOrNull()
                val nationality = nationality.validOrNull()
                val handicapSystemValue = handicapSystem?.toString()
                val distanceUnitValue = distanceUnit?.toString()

                val multipartPropertyMap = mutableMapOf<String, RequestBody>()

                // Locale and timezone go into every update, even when only one other field
                // changed.
                multipartPropertyMap.putProperty("locale", LocaleUtils.getDefault())
                multipartPropertyMap.putProperty("timezone", TimezoneUtils.getDefault())

                firstName?.let { multipartPropertyMap.putProperty("first_name", it) }
                lastName?.let { multipartPropertyMap.putProperty("last_name", it) }
                birthday?.let { multipartPropertyMap.putProperty("birthday", it) }
                // The handicap is sent as a float string, so 12 becomes "12.0".
                handicap?.let { multipartPropertyMap.putProperty("handicap", it.toFloat().toString()) }
                bio?.let { multipartPropertyMap.putProperty("bio", it) }
                // Only the facility id is sent; the facility name gets no part here.
                homeCourseFacilityId?.let { multipartPropertyMap.putProperty("home_course_identity_id", it) }
                genderValue?.let { multipartPropertyMap.putProperty("gender", it) }
                countryCode?.let { multipartPropertyMap.putProperty("location", it) }
                nationality?.let { multipartPropertyMap.putProperty("nationality", it) }
                isPrivate?.let { multipartPropertyMap.putProperty("private_profile", it.toString()) }
                distanceUnitValue?.let { multipartPropertyMap.putProperty("distance_unit", it) }
                handicapSystemValue?.let { multipartPropertyMap.putProperty("handicap_system", it) }
                adsType?.let { multipartPropertyMap.putProperty("ad_preferences", it.key) }
                adsDisabled?.let { multipartPropertyMap.putProperty("ads_disabled", it.toString()) }

                val avatarPart = avatarUrl?.let {
                    val file = File(it)
                    // The part always declares image/jpeg and uses the file's own name as the
                    // upload filename.
                    MultipartBody.Part.createFormData("avatar", file.name, file.asRequestBody("image/jpeg".toMediaTypeOrNull()))
                }

                Log.d("Update user API: $multipartPropertyMap")

                // An error thrown by the update call fails the Completable.
                rxCompletable(Dispatchers.Main) {
                    userAPIV2.update(multipartPropertyMap, avatarPart)
                }
            }
        }
    } else {
        Completable.complete()
    }

    // create a key-value property for multipart update request
    fun MutableMap<String, RequestBody>.putProperty(key: String, value: String) {
        // A later call with the same key replaces the earlier part.
        this[key] = value.toRequestBody("text/plain".toMediaTypeOrNull())
    }
}
