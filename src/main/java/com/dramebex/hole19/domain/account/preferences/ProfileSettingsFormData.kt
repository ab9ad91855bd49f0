/*
 * Holds the profile settings form's values as one immutable snapshot. Nullable fields may be left
 * unset, while handicap system, distance unit, temperature unit and privacy always have a value.
 */
package com.dramebex.hole19.domain.account.preferences

import com.dramebex.hole19.domain.user.models.Dexterity
import com.dramebex.hole19.domain.user.models.Gender
import com.dramebex.hole19.domain.user.models.HandicapSystem
import com.dramebex.hole19.uilegacy.courses.profile.weather.TemperatureUnit
import hole19.sharedLegacy.domain.models.DistanceUnit

data class ProfileSettingsFormData(
    val firstName: String,
    val lastName: String,
    val country: String?,
    val nationality: String?,
    val avatarLocalPath: String?,
    val handicap: Float?,
    val bio: String?,
    val homeCourseFacilityId: String?,
    val homeCourseFacilityName: String?,
    val birthday: String?,
    val gender: Gender?,
    val dexterity: Dexterity?,
    val handicapSystem: HandicapSystem,
    val distanceUnit: DistanceUnit,
    val temperatureUnit: TemperatureUnit,
    val isPrivate: Boolean,
    val email: String? = null,
) {
    /**
     * Only the two names are checked, and whitespace passes, so "  " counts as valid. Email and
     * the other optional fields never make the form invalid.
     */
    fun isValid() = firstName.isNotEmpty() && lastName.isNotEmpty()
}
