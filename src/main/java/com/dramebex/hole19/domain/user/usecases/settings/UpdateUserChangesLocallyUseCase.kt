/*
 * Applies a partial set of profile changes to the locally stored user account and saves it. The
 * returned Completable runs a coroutine on the main dispatcher when it is subscribed. That
 * coroutine fetches the current account from the repository and overwrites only the fields whose
 * change value is non-null. It then upserts the account into the data source.
 */
package com.dramebex.hole19.domain.user.usecases.settings

import com.dramebex.hole19.data.database.realm.user.datasource.UserDataSource
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.user.models.UserPropertiesChanges

import io.reactivex.Completable

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle

/**
 * We store data locally with UserAccountRealm + UserDataSource
 */
class UpdateUserChangesLocallyUseCase @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
    private val userDataSource: UserDataSource
) {
    /**
     * The Single from rxSingle carries the updated account only so that ignoreElement can turn it
     * into a Completable; an error from the fetch or the upsert fails it.
     */
    operator fun invoke(userPropertiesChanges: UserPropertiesChanges): Completable = rxSingle(Dispatchers.Main) {
        // The stored account row, which is written back below.
        val userAccount = userDataSource.find(userAccountRepository.getUserPublicId())

        // A null change leaves the stored value untouched, so this path can never clear a field to
        // null.
        with(userPropertiesChanges) {
            firstName?.let { userAccount.firstName = it }
            lastName?.let { userAccount.lastName = it }
            // The handicap is converted with toFloat, so a change of 12 is stored as 12.0.
            handicap?.let { userAccount.handicap = it.toFloat() }
            gender?.let { userAccount.userGender = it }
            dexterity?.let { userAccount.dexterity = it }
            bio?.let { userAccount.bio = it }
            homeCourseFacilityId?.let { userAccount.homeCourseFacilityId = it }
            homeCourseFacilityName?.let { userAccount.homeCourseFacilityName = it }
            avatarLocalPath?.let { userAccount.localAvatarUrl = it }
            countryCode?.let { userAccount.countryCode = it }
            nationality?.let { userAccount.nationality = it }
            birthday?.let { userAccount.birthDate = it }
            isPrivate?.let { userAccount.isPrivate = it }
            handicapSystem?.let { userAccount.handicapSystem = it }
            distanceUnit?.let { userAccount.distanceUnit = it }
            inputMode?.let { userAccount.inputMode = it }
            isStableford?.let { userAccount.isStableford = it }
            showRoundScore?.let { userAccount.showRoundScore = it }
            temperatureUnit?.let { userAccount.temperatureUnit = it }
            trackFitnessData?.let { userAccount.trackFitnessData = it }
            healthConnectSync?.let { userAccount.healthConnectSync = it }
            adsType?.let { userAccount.adsType = it }
            adsDisabled?.let { userAccount.adsDisabled = it }
            email?.let { userAccount.email = it }
            emailConfirmed?.let { userAccount.emailConfirmed = it }
        }

        // The account is upserted even when every change field was null.
        userDataSource.upsert(userAccount)
        userAccount
    }.ignoreElement()
}
