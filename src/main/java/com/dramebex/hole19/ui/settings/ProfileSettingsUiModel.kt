/*
 * Holds the profile data and unit preferences that the settings screen shows, in one immutable
 * snapshot. Every field has a default, so an empty model can exist before any account is loaded.
 * Those defaults are metric distance, the WHS handicap system, Celsius and a non-private profile.
 */
package com.dramebex.hole19.ui.settings

import com.dramebex.hole19.domain.user.models.Dexterity
import com.dramebex.hole19.domain.user.models.Gender
import com.dramebex.hole19.domain.user.models.HandicapSystem
import com.dramebex.hole19.uilegacy.courses.profile.weather.TemperatureUnit
import hole19.sharedLegacy.domain.models.DistanceUnit

/**
 * The handicap is the only var, so it can be changed in place on an existing instance. Every other
 * field changes only through copy.
 */
data class ProfileSettingsUiModel(
    val firstName: String = "",
    val lastName: String = "",
    val localAvatarUrl: String? = null,
    val email: String = "",
    val emailConfirmed: Boolean = false,
    var handicap: Float? = null,
    val bio: String? = null,
    val homeCourseName: String? = null,
    val countryCode: String = "",
    val nationality: String = "",
    val birthDate: String? = null,
    val userGender: Gender? = null,
    val userDexterity: Dexterity? = null,
    val hasAccessToHandicapCalculator: Boolean = false,
    val distanceUnit: DistanceUnit = DistanceUnit.METRIC,
    val handicapSystem: HandicapSystem = HandicapSystem.WHS,
    val temperatureUnit: TemperatureUnit = TemperatureUnit.CELSIUS,
    val isPrivate: Boolean = false
)
