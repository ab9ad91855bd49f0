/*
 * Completes a login or registration by running a caller-supplied LoginAPI call, then storing the
 * returned user, ids and token. It then tags crash reports and analytics, and syncs clubs,
 * marketing profile, feature flags and free-trial eligibility. Every step runs in sequence inside
 * one suspend call, so a thrown exception stops all later steps. The response's wasRegistration
 * flag picks signup versus login tracking and the session-start trigger, and is returned to the
 * caller.
 */
package com.dramebex.hole19.domain.authentication.usecases

import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.SessionStartTrigger
import com.dramebex.hole19.common.reporting.CrashlyticsTracker
import com.dramebex.hole19.data.database.realm.user.datasource.ClubDataSource
import com.dramebex.hole19.data.database.realm.user.models.toGolfClubRealmList
import com.dramebex.hole19.data.network.apis.LoginAPI
import com.dramebex.hole19.data.network.models.response.auth.LoginResponse
import com.dramebex.hole19.data.preferences.AppGeneralPreferences
import com.dramebex.hole19.data.preferences.SavedAccountPreferences
import com.dramebex.hole19.data.preferences.SessionPreferences
import com.dramebex.hole19.data.preferences.UserGeneralPreferences
import com.dramebex.hole19.data.repository.InstallReferrerInMemoryRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.account.BetaTesterStatusSupplier
import com.dramebex.hole19.domain.account.MarketingProfile
import com.dramebex.hole19.domain.premium.usecases.subscriptions.RefreshFreeTrialEligibilityUseCase
import com.dramebex.hole19.features.UpdateFeaturesStatusUseCase
import com.dramebex.hole19.uilegacy.authentication.AuthenticationMode
import javax.inject.Inject

class LoginDelegateUseCase @Inject constructor(
    private val loginApi: LoginAPI,
    private val clubDataSource: ClubDataSource,
    private val userGeneralPreferences: UserGeneralPreferences,
    private val analyticsTracker: AnalyticsTracker,
    private val betaTesterStatusSupplier: BetaTesterStatusSupplier,
    private val userAccountRepository: UserAccountRepository,
    private val sessionPreferences: SessionPreferences,
    private val savedAccountPreferences: SavedAccountPreferences,
    private val updateFeaturesStatusUseCase: UpdateFeaturesStatusUseCase,
    private val crashTracker: CrashlyticsTracker,
    private val trackSessionStartUseCase: TrackSessionStartUseCase,
    private val appGeneralPreferences: AppGeneralPreferences,
    private val refreshFreeTrialEligibilityUseCase: RefreshFreeTrialEligibilityUseCase,
    private val installReferrerInMemoryRepository: InstallReferrerInMemoryRepository,
) {

    /**
     * The lambda runs with LoginAPI as receiver, so each sign-in method supplies its own endpoint
     * while sharing this flow; if the call throws, nothing below is stored.
     */
    suspend operator fun invoke(apiCall: suspend LoginAPI.() -> LoginResponse, signInType: AuthenticationMode): Boolean {
        val loginResponse = loginApi.apiCall()

        // If authentication was successful, do things to initiate user session
        savedAccountPreferences.save(loginResponse.user, signInType)
        userAccountRepository.saveUser(loginResponse.user, loginResponse.wasRegistration)
        // The user id, public id and authorization token are written only after the account is
        // saved, and before any tracking below.
        sessionPreferences.setUserId(loginResponse.user.id)
        sessionPreferences.setUserPublicId(loginResponse.user.publicId)
        sessionPreferences.setSessionToken(loginResponse.authorization)
        identifyCrashTrackerUser(loginResponse.user.publicId)
        handleSessionStart(isRegistration = loginResponse.wasRegistration)

        // When true, signup tracking gets the user id as text and the full name; when false, login
        // tracking gets only the authentication mode.
        when (loginResponse.wasRegistration) {
            true -> analyticsTracker.trackSignup(
                signInType,
                loginResponse.user.id.toString(),
                loginResponse.user.fullName
            )
            else -> analyticsTracker.trackLogin(signInType)
        }

        // Both run on every successful login or registration, after the analytics event has been
        // sent.
        appGeneralPreferences.clearReferrals()
        installReferrerInMemoryRepository.consumeInstallReferrer()

        processUserClubData(loginResponse)
        saveMarketingProfile(loginResponse.user.marketingProfile)
        updateFeaturesStatusUseCase.invoke()
        refreshFreeTrialEligibilityUseCase()

        return loginResponse.wasRegistration
    }

    /**
     * Registration maps to the REGISTER trigger, and any other login maps to SIGN_IN.
     */
    private suspend fun handleSessionStart(isRegistration: Boolean) {
        if (isRegistration) {
            trackSessionStartUseCase.build(SessionStartTrigger.REGISTER)
        } else {
            trackSessionStartUseCase.build(SessionStartTrigger.SIGN_IN)
        }
    }

    /**
     * Links crash reports to the user's public id rather than the numeric id.
     */
    fun identifyCrashTrackerUser(publicId: String) {
        crashTracker.logUser(publicId)
    }

    private suspend fun processUserClubData(loginResponse: LoginResponse) {
        // golfClubs must be non-null; a null list throws here, so the marketing profile, feature
        // and trial refresh steps do not run.
        val golfClubs = loginResponse.golfClubs!!
        val updatedRealmList = golfClubs.toGolfClubRealmList()
        clubDataSource.upsert(updatedRealmList)
    }

    private suspend fun saveMarketingProfile(marketingProfile: MarketingProfile?) {
        // A null profile leaves any stored marketing profile untouched.
        marketingProfile?.let {
            userGeneralPreferences.setMarketingProfile(it)
        }
    }
}
