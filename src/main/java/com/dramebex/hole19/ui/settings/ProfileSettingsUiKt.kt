/*
 * Maps a domain UserAccount to ProfileSettingsUi, and the JvmName annotation makes Java callers
 * see the function on a class named ProfileSettingsUiKt.
 */
@file:JvmName("ProfileSettingsUiKt")

package com.dramebex.hole19.ui.settings

import com.dramebex.hole19.domain.user.models.UserAccount
import com.dramebex.hole19.ui.settings.profilecompleteness.ProfileCompletenessUi
import com.dramebex.hole19.uilegacy.premium.PremiumFeature

/**
 * Most fields are copied one to one, some under new names. The handicap-calculator flag is
 * evaluated once through hasAccessTo when the mapping runs, and completeness comes from the caller
 * rather than the account.
 */
fun UserAccount.toProfileSettingsUi(profileCompleteness: ProfileCompletenessUi) = ProfileSettingsUi(
    firstName = firstName,
    lastName = lastName,
    localAvatarUrl = localAvatarUrl,
    email = email,
    emailConfirmed = emailConfirmed,
    handicap = handicap,
    bio = bio,
    homeCourseName = homeCourseFacilityName,
    countryCode = countryCode,
    nationality = nationality,
    birthDate = birthDate,
    userGender = gender,
    userDexterity = dexterity,
    hasAccessToHandicapCalculator = hasAccessTo(PremiumFeature.HANDICAP_CALCULATOR),
    distanceUnit = distanceUnit,
    handicapSystem = handicapSystem,
    temperatureUnit = temperatureUnit,
    isPrivate = isPrivate,
    profileCompleteness = profileCompleteness
)
