/*
 * Saves a server user response to two local stores. internalSave writes a greenDAO UserEntity
 * found by server id, then saveUserAccount loads or creates the Realm UserAccountRealm, maps the
 * response onto it, upserts it and queues an avatar download when the avatar fingerprint has
 * changed. invoke runs these in that order and passes the entity's id on as userId.
 */
package com.dramebex.hole19.domain.user.usecases

import androidx.annotation.VisibleForTesting
import com.dramebex.hole19.common.util.DateUtils
import com.dramebex.hole19.data.database.greenDAO.models.UserEntity
import com.dramebex.hole19.data.database.greenDAO.user.UserRepo
import com.dramebex.hole19.data.database.realm.user.datasource.UserDataSource
import com.dramebex.hole19.data.database.realm.user.models.UserAccountRealm
import com.dramebex.hole19.data.network.models.response.user.UserCategoryResponse
import com.dramebex.hole19.data.network.models.response.user.UserResponse
import com.dramebex.hole19.data.preferences.AppGeneralPreferences
import com.dramebex.hole19.data.preferences.UserGeneralPreferences
import com.dramebex.hole19.domain.account.workers.LoadAvatarFromUrlWorker
import com.dramebex.hole19.domain.user.models.HandicapSystem
import com.dramebex.hole19.uilegacy.authentication.UserResponseToUserAccountMapper
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedLegacy.logging.Log
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle

class SaveUserLocallyUseCase @Inject constructor(
    private val userDataSource: UserDataSource,
    private val userGeneralPreferences: UserGeneralPreferences,
    private val appGeneralPreferences: AppGeneralPreferences,
) {

    operator fun invoke(
        userResponse: UserResponse,
        referrerWasInvited: Boolean? = null,
    ): Single<UserAccountRealm> {
        // internalSave must finish first because its entity id becomes userId; it is deferred, so
        // nothing runs until the returned Single is subscribed.
        return internalSave(userResponse).flatMap {
            saveUserAccount(
                userId = it.id.toLong(),
                userResponse = userResponse,
                invitedReferralCode = referrerWasInvited,
            )
        }
    }

    @VisibleForTesting
    fun saveUserAccount(
        userId: Long,
        userResponse: UserResponse,
        invitedReferralCode: Boolean?,
    ): Single<UserAccountRealm> {
        // This is set as soon as saveUserAccount is called, not on subscription, so it changes
        // even if the Single is never subscribed or later fails.
        userGeneralPreferences.golfBuggyMode =
            userResponse.category == UserCategoryResponse.BuggyMode
        // A failed lookup falls back to a new UserAccountRealm, so a missing account leads to a
        // new record instead of an error.
        return rxSingle(Dispatchers.Main) { userDataSource.find(userResponse.id) }
            .onErrorReturnItem(UserAccountRealm())
            .map { userAccount ->
                val fingerprint = userAccount.avatarFingerprint
                val referralCode = appGeneralPreferences.referralCode
                val referralCampaignId = appGeneralPreferences.referralCampaignId
                // Referral code and campaign id are passed only when invitedReferralCode is
                // exactly true; both null and false give null.
                UserResponseToUserAccountMapper.mapFrom(
                    userResponse,
                    userId,
                    userAccount,
                    if (invitedReferralCode == true)
                        referralCode
                    else {
                        null
                    },
                    if (invitedReferralCode == true) referralCampaignId
                    else {
                        null
                    },
                )
                // Pairs the account with the fingerprint read before mapping, so updateAvatar can
                // compare the old value with the new one.
                userAccount to fingerprint
            }
            .flatMap { rxSingle(Dispatchers.Main) {
                // The upsert runs on the Main dispatcher, and the pair is passed on unchanged for
                // the steps below.
                userDataSource.upsert(it.first)
                it.first to it.second
            } }
            .doOnSuccess { (userAcc, prevFingerprint) ->
                Log.i("User info was saved!")
                // Runs only after a successful upsert, so no download is queued when saving fails.
                updateAvatar(userAcc, prevFingerprint)
            }
            .doOnError { Log.e("Error saving user info.", it) }
            .map { it.first }
    }

    fun internalSave(userResponse: UserResponse): Single<UserEntity> {
        // defer makes the lookup and write happen on each subscription instead of at call time,
        // and turns anything thrown into an error of the Single.
        return Single.defer {
            //check if there is any user for this id
            val user: UserEntity = UserRepo.findByServerId(userResponse.id)
                ?: UserEntity()
            //update the necessary info
            user.serverId = userResponse.id
            user.email = userResponse.email
            user.firstName = userResponse.firstName
            user.lastName = userResponse.lastName
            user.gender = userResponse.gender
            user.dexterity = userResponse.dexterity
            // A missing handicap is stored as -1.
            user.handicap = userResponse.handicap ?: -1f
            user.birthday = userResponse.birthday?.let { DateUtils.parseIsoString(it) }
            user.location = userResponse.countryCode
            user.privateProfile = userResponse.isPrivate
            user.facebookId = userResponse.facebookId
            user.followersCount = userResponse.followersCount
            user.followingCount = userResponse.followingCount
            user.inviteCode = userResponse.inviteCode
            user.handicapSystem = HandicapSystem.validateAndReturn(userResponse.handicapSystem)
            user.distanceUnit    = DistanceUnit.validateAndReturn(userResponse.distanceUnit)

            // validateAndReturn can give null; the fallbacks are WHS, a distance unit based on the
            // country code, and stroke_play scoring, which is set only when the entity has no
            // scoring mode, so a stored one is kept.
            if (user.handicapSystem == null) {
                user.handicapSystem = HandicapSystem.WHS.name
            }
            if (user.distanceUnit == null) {
                user.distanceUnit = DistanceUnit.defaultForLocation(userResponse.countryCode)
            }
            if (user.scoringMode == null) {
                user.scoringMode = "stroke_play"
            }
            user.photoURL = userResponse.avatarUrl
            UserRepo.insertOrUpdate(user)
            Single.just(user)
        }
    }

    /**
     * Nothing is queued without an avatar URL; otherwise a download is queued only when the
     * fingerprint differs, e.g. a stored null and a new non-null value.
     */
    fun updateAvatar(userAccount: UserAccountRealm, fingerprint: String?) {
        val avatarUrl = userAccount.avatarUrl ?: return
        if (userAccount.avatarFingerprint != fingerprint) {
            LoadAvatarFromUrlWorker.enqueue(avatarUrl)
        }
    }
}
