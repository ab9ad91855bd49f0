/*
 * Logs the current user out and wipes their data from the device. The steps run one after another
 * in a single suspend call: drop cached pages, sign out of Facebook and Google, reset analytics,
 * and clear session, user, tweak, referral and premium state. It then deletes stored course
 * images, account data, every DAO table, posts bundles and the app cache directory. Last, it tells
 * the wearable app and deletes the Firebase messaging token.
 */
package com.dramebex.hole19.domain.authentication.usecases

import android.content.Context
import com.google.firebase.Firebase
import com.google.firebase.messaging.messaging
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.common.app.H19Application
import com.dramebex.hole19.common.app.internals.interactors.FacebookInteractor
import com.dramebex.hole19.data.database.realm.social.datasource.PostsBundleDataSource
import com.dramebex.hole19.data.database.realm.user.datasource.UserDataSource
import com.dramebex.hole19.data.managers.RoundBreakdownIndicatorManager
import com.dramebex.hole19.data.preferences.AppGeneralPreferences
import com.dramebex.hole19.data.preferences.PremiumPreferences
import com.dramebex.hole19.data.preferences.SessionPreferences
import com.dramebex.hole19.data.preferences.UserGeneralPreferences
import com.dramebex.hole19.data.repository.SocialRepository
import com.dramebex.hole19.personalization.TweaksStore
import com.dramebex.hole19.ui.social.common.pagination.CachePaginationManager
import com.dramebex.hole19.uilegacy.authentication.google.GoogleLoginInteractor
import dagger.hilt.android.qualifiers.ApplicationContext
import hole19.sharedLegacy.logging.Log
import hole19.sharedLegacy.utils.files.CourseImageFileManager
import hole19.wcp.api.WcpPath
import hole19.wcp.api.clients.WearMessageClient
import java.util.concurrent.CancellationException
import javax.inject.Inject

class LogoutUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val analyticsTracker: AnalyticsTracker,
    private val googleLoginInteractor: GoogleLoginInteractor,
    private val sessionPreferences: SessionPreferences,
    private val userGeneralPreferences: UserGeneralPreferences,
    private val tweaksStore: TweaksStore,
    private val messageClient: WearMessageClient,
    private val postsBundleDataSource: PostsBundleDataSource,
    private val socialRepository: SocialRepository,
    private val appGeneralPreferences: AppGeneralPreferences,
    private val userDataSource: UserDataSource,
    private val courseImageFileManager: CourseImageFileManager,
    private val premiumPreferences: PremiumPreferences,
    private val roundBreakdownIndicatorManager: RoundBreakdownIndicatorManager
) {

    /**
     * Only the Google sign-out is guarded, so an exception from any other step ends the call early
     * and skips every step after it.
     */
    suspend operator fun invoke() {
        Log.i("Logging out user.")

        CachePaginationManager.clear(context)

        FacebookInteractor.logout()
        analyticsTracker.reset()
        // Google sign-out failures are only logged; cancellation is still propagated
        val googleSignOutResult = try {
            googleLoginInteractor.signOut(context)
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        googleSignOutResult
            .onSuccess { Log.i("Logged out from Google") }
            .onFailure { Log.e("Error logging out from google", it) }
        sessionPreferences.clear()
        userGeneralPreferences.clear()
        tweaksStore.clear()
        socialRepository.clearCachedUsers()
        appGeneralPreferences.clearReferrals()
        premiumPreferences.clear()
        roundBreakdownIndicatorManager.clearAll()
        courseImageFileManager.deleteAll()
        userDataSource.clearAccountData()

        // The DAO session comes from the application singleton rather than through injection, and
        // every DAO it exposes is emptied.
        H19Application.instance.daoSession.allDaos.forEach { it.deleteAll() }

        postsBundleDataSource.deleteAll()

        val cacheDir = context.cacheDir
        // This removes the cache directory itself along with its contents; the Boolean result is
        // ignored, so a partial failure goes unreported.
        cacheDir.deleteRecursively()

        // This is sent only after local data has been cleared, so the watch hears of the logout
        // last.
        messageClient.sendMessage(WcpPath.FromHandheld.UserLoggedOut)

        // Deleting the token stops push messages that were meant for the logged-out account from
        // reaching this install.
        Firebase.messaging.deleteToken()
        Log.i("User logged out.")
    }

}
