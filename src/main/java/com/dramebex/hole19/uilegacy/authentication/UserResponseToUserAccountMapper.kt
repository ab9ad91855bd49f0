/*
 * Copies a server user response onto a Realm user account, either a new one or one passed in, and
 * returns that same object. Fields are overwritten in place, with fallbacks where values are
 * absent: defaults for units and handicap system, and the previous referrer id when there is no
 * referral.
 */
package com.dramebex.hole19.uilegacy.authentication

import com.dramebex.hole19.data.database.realm.user.models.UserAccountRealm
import com.dramebex.hole19.data.network.models.response.user.UserResponse
import com.dramebex.hole19.domain.user.models.Dexterity
import com.dramebex.hole19.domain.user.models.Gender
import com.dramebex.hole19.domain.user.models.HandicapSystem
import com.dramebex.hole19.uilegacy.courses.profile.weather.TemperatureUnit

import hole19.core.extensions.orFalse
import hole19.sharedLegacy.domain.models.DistanceUnit

object UserResponseToUserAccountMapper {
  /**
   * existingUserAccount has a default but previousReferrerId does not, so a caller that omits the
   * account must pass previousReferrerId by name.
   */
  fun mapFrom(
    userResponse: UserResponse,
    existingUserAccount: UserAccountRealm = UserAccountRealm(),
    previousReferrerId: String?,
  ): UserAccountRealm {
    // apply mutates the given account and returns it, so no copy is made.
    return existingUserAccount.apply {
      serverId = userResponse.id
      publicId = userResponse.publicId
      avatarUrl = userResponse.avatarUrl
      avatarFingerprint = userResponse.avatarFingerprint
      email = userResponse.email
      firstName = userResponse.firstName
      lastName = userResponse.lastName
      nationality = userResponse.nationality.orEmpty()
      // Absent values are stored as empty strings, but the unit defaults below read the raw,
      // possibly null, response countryCode.
      countryCode = userResponse.countryCode.orEmpty()
      userGender = Gender.from(userResponse.gender)
      // A null leftHanded leaves dexterity null instead of choosing right-handed.
      dexterity = userResponse.leftHanded?.let {
        if (it) Dexterity.LEFT else Dexterity.RIGHT
      }
      isPrivate = userResponse.isPrivate
      handicap = userResponse.handicap
      handicapSystem = HandicapSystem.getInstanceOf(userResponse.handicapSystem, HandicapSystem.WHS)
      // The country-based fallback is computed even when the response carries a distance unit.
      distanceUnit = DistanceUnit.getInstanceOf(userResponse.distanceUnit, DistanceUnit.defaultUnitForLocation(userResponse.countryCode))
      // Only pick a default temperature unit when none has been stored yet
      if (temperatureUnitRaw.isEmpty()) {
        // A later sync keeps the stored unit even if countryCode changes.
        temperatureUnit = TemperatureUnit.defaultForCountryCode(userResponse.countryCode)
      }
      bio = userResponse.bio
      birthDate = userResponse.birthday
      followersCount = userResponse.followersCount
      followingCount = userResponse.followingCount
      courseFollowingCount = userResponse.coursesFollowedCount
      homeCourseFacilityId = userResponse.homeCourseIdentityResponse?.id
      homeCourseFacilityName = userResponse.homeCourseIdentityResponse?.name
      // this is passed after the fields above are assigned, so the subscription mapper sees their
      // new values.
      premiumSubscription = PremiumSubscriptionResponseToDataMapper.mapFrom(
        userResponse.premiumSubscription,
        this,
      )
      adsDisabled = userResponse.adsDisabled
      premiumChurnedAt = userResponse.premiumChurnedAt
      adsType = userResponse.adPreferences
      emailConfirmed = userResponse.emailConfirmed
      roundsPlayed = userResponse.roundsPlayed
      lastSignInAt = userResponse.lastSignInAt
      registeredAt = userResponse.registeredAt
      // previousReferrerId is kept when the referral or its referrerId is null.
      referrerId = userResponse.referral?.referrerId ?: previousReferrerId
      referrerConverted = userResponse.referral?.converted.orFalse()
    }
  }
}
