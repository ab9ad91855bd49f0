/*
 * Describes a partial update to a user's profile and settings, where every property defaults to
 * null and a null value means that property is left unchanged. Callers set only the properties
 * they change, and hasChanges tells whether anything was set at all.
 */
package com.dramebex.hole19.domain.user.models

import com.dramebex.hole19.common.ads.AdsType
import com.dramebex.hole19.uilegacy.courses.profile.weather.TemperatureUnit
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedLegacy.domain.models.InputMode

/**
 * The changes made to user properties.
 */
data class UserPropertiesChanges(
    val firstName: String? = null,
    val lastName: String? = null,
    val countryCode: String? = null,
    val nationality: String? = null,
    val homeCourseFacilityId: String? = null,
    val homeCourseFacilityName: String? = null,
    val isPrivate: Boolean? = null,
    val handicap: Float? = null,
    val gender: Gender? = null,
    val dexterity: Dexterity? = null,
    val bio: String? = null,
    val avatarLocalPath: String? = null,
    val birthday: String? = null,
    val handicapSystem: HandicapSystem? = null,
    val distanceUnit: DistanceUnit? = null,
    val trackFitnessData: Boolean? = null,
    val healthConnectSync: Boolean? = null,
    val inputMode: InputMode? = null,
    val showRoundScore: Boolean? = null,
    val isStableford: Boolean? = null,
    val temperatureUnit: TemperatureUnit? = null,
    val adsType: AdsType? = null,
    val adsDisabled: Boolean? = null,
    val email: String? = null,
    val emailConfirmed: Boolean? = null,
) {
    /**
     * Returns true if at least one of the 25 properties is non-null, so a set value of false or an
     * empty string still counts as a change. For example, UserPropertiesChanges(isPrivate = false)
     * returns true, while UserPropertiesChanges() returns false. Any new property must also be
     * added to this list, or a change to only that property will report false.
     */
    fun hasChanges(): Boolean = listOf(
        firstName,
        lastName,
        countryCode,
        nationality,
        bio,
        homeCourseFacilityId,
        homeCourseFacilityName,
        avatarLocalPath,
        handicap,
        birthday,
        gender,
        dexterity,
        isPrivate,
        handicapSystem,
        distanceUnit,
        trackFitnessData,
        healthConnectSync,
        inputMode,
        showRoundScore,
        isStableford,
        temperatureUnit,
        adsType,
        adsDisabled,
        email,
        emailConfirmed,
    ).any { it != null }
}
