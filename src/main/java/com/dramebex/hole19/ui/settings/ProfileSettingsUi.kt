/*
 * Holds the values shown on a profile settings screen. Every property has a default, so
 * ProfileSettingsUi() yields an empty, metric, WHS, Celsius, non-private profile, and
 * toProfileSettingsUi fills it from a UserAccount.
 */
package com.dramebex.hole19.ui.settings

import com.dramebex.hole19.domain.user.models.Dexterity
import com.dramebex.hole19.domain.user.models.Gender
import com.dramebex.hole19.domain.user.models.HandicapSystem
import com.dramebex.hole19.ui.settings.profilecompleteness.ProfileCompletenessUi
import com.dramebex.hole19.uilegacy.courses.profile.weather.TemperatureUnit
import hole19.sharedLegacy.domain.models.DistanceUnit

/**
 * handicap is the only var, so it can be reassigned on an existing instance, and doing so also
 * changes that instance's equals and hashCode results.
 */
data class ProfileSettingsUi(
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
    val isPrivate: Boolean = false,
    val profileCompleteness: ProfileCompletenessUi? = null,
)
