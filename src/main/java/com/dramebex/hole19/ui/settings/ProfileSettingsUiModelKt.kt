/*
 * Turns a stored user account into the profile settings UI model. The JvmName annotation fixes the
 * Java class name that holds this top-level function.
 */
@file:JvmName("ProfileSettingsUiModelKt")

package com.dramebex.hole19.ui.settings

import com.dramebex.hole19.data.database.realm.user.models.UserAccountRealm
import com.dramebex.hole19.uilegacy.premium.PremiumFeature

/**
 * Sets every model field from the account, so none of the model's defaults apply. Two account
 * names differ from the model's: the home course facility name and dexterity.
 */
fun UserAccountRealm.toProfileSettingsUiModel(): ProfileSettingsUiModel {
    // The premium check is run once here. The model keeps a fixed Boolean that does not follow
    // later changes in access.
    return ProfileSettingsUiModel(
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
        userGender = userGender,
        userDexterity = dexterity,
        hasAccessToHandicapCalculator = premiumSubscription?.hasAccessTo(PremiumFeature.HANDICAP_CALCULATOR) == true,
        distanceUnit = distanceUnit,
        handicapSystem = handicapSystem,
        temperatureUnit = temperatureUnit,
        isPrivate = isPrivate
    )
}
