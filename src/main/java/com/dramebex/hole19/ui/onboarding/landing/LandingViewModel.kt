/*
 * Drives the onboarding landing screen. On creation it logs out any stored session, asks the
 * screen to check the install referrer when preferences allow, and tracks a screen-shown analytics
 * event. The screen answers through handleInstallReferrer, which stores the referrer and any link
 * id, and through the sign-up entry points. Google sign-up runs a sign-in step and then a login
 * call, and both share the isLoading flag. Apart from that flag, results reach the screen as side
 * effects.
 */
package com.dramebex.hole19.ui.onboarding.landing

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.PreAuthenticationScreenType
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.common.util.InstallReferrerUtils
import com.dramebex.hole19.data.network.utils.NetworkConnectivityManager
import com.dramebex.hole19.data.preferences.AppGeneralPreferences
import com.dramebex.hole19.data.preferences.SessionPreferences
import com.dramebex.hole19.data.repository.InstallReferrerInMemoryRepository
import com.dramebex.hole19.domain.authentication.usecases.LogoutUseCase
import com.dramebex.hole19.domain.authentication.usecases.google.GoogleLoginUseCase
import com.dramebex.hole19.domain.exceptions.NoConnectionException
import com.dramebex.hole19.uilegacy.authentication.GoogleAccount
import com.dramebex.hole19.uilegacy.authentication.GoogleSignInResult
import com.dramebex.hole19.uilegacy.authentication.google.GoogleLoginInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.logging.Log
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LandingViewModel @Inject constructor(
    private val googleLoginInteractor: GoogleLoginInteractor,
    private val googleLoginUseCase: GoogleLoginUseCase,
    private val networkConnectivityManager: NetworkConnectivityManager,
    private val appGeneralPreferences: AppGeneralPreferences,
    private val installReferrerInMemoryRepository: InstallReferrerInMemoryRepository,
    sessionPreferences: SessionPreferences,
    analyticsTracker: AnalyticsTracker,
    logoutUseCase: LogoutUseCase
) : SideEffectViewModel<LandingSideEffect>() {

    /**
     * Set true only in signUpWithGoogle after the connectivity check passes. It is cleared either
     * there for non-success sign-in results or in handleSignUpWithGoogle once the login call ends.
     */
    private val _isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    init {
        // Log out any session left over before showing the landing screen
        viewModelScope.launch(CoroutineExceptionHandler { _, e -> Log.e(e) }) {
            if (sessionPreferences.isLoggedIn()) {
                logoutUseCase()
            }
        }
        // This runs in its own coroutine, separate from the logout one above, so the referrer
        // check does not wait for logout to finish.
        checkInstallReferrer()
        analyticsTracker.track(AnalyticsEvent.PreAuthenticationScreenShown(PreAuthenticationScreenType.DEFAULT))
    }

    fun checkInstallReferrer() {
        // Emits CheckInstallReferrer only while the preference reports a check is due; the screen
        // is expected to reply with handleInstallReferrer.
        viewModelScope.launch(CoroutineExceptionHandler { _, e -> Log.e(e) }) {
            if (appGeneralPreferences.shouldCheckInstallReferrer()) {
                emitSideEffect(LandingSideEffect.CheckInstallReferrer)
            }
        }
    }

    fun handleInstallReferrer(installReferrer: String) {
        viewModelScope.launch(CoroutineExceptionHandler { _, e -> Log.e(e) }) {
            Log.i("Handling install referrer: $installReferrer")

            // Mark the install referrer as checked
            appGeneralPreferences.setInstallReferrerChecked()

            // Save the install referrer
            installReferrerInMemoryRepository.saveInstallReferrer(installReferrer)

            // Check for and handle known query params
            InstallReferrerUtils.apply {
                if (installReferrer.hasKnownQueryParam()) {
                    // Only the LinkId parameter is kept. If the referrer has a known parameter but
                    // no LinkId, getQueryParam yields null and nothing is saved.
                    installReferrer.getQueryParam(QueryParam.LinkId.key)?.let { linkId ->
                        Log.i("Install referrer has known query param: $linkId")
                        installReferrerInMemoryRepository.saveLinkId(linkId)
                    }
                }
            }
        }
    }

    fun handleSignUpWithGoogle(account: GoogleAccount) {
        viewModelScope.launch(CoroutineExceptionHandler { _, e -> Log.e(e) }) {
            try {
                Result.success(googleLoginUseCase(account.idToken))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }.run {
                if (this.isSuccess) {
                    emitSideEffect(LandingSideEffect.NavigateToHome)
                }
                // Any login failure, whatever its cause, sends the user to account creation with
                // the Google account instead of showing an error. Success and failure are
                // exclusive, so exactly one navigation is emitted.
                exceptionOrNull()?.let {
                    navigateToCreateAccount(account)
                }
            }
            _isLoading.value = false
        }
    }

    /**
     * account is null for email sign-up. linkId may be null when no referrer link id has been
     * stored.
     */
    fun navigateToCreateAccount(account: GoogleAccount? = null) {
        val linkId = installReferrerInMemoryRepository.peekLinkId()
        emitSideEffect(LandingSideEffect.NavigateToCreateAccount(account, linkId))
    }

    fun signUpWithEmail() = navigateToCreateAccount()

    fun signUpWithGoogle(
        context: Context
    ) {
        // When offline, the error is emitted before the loading flag is touched, so no spinner is
        // shown.
        if (networkConnectivityManager.isConnected.not()) {
            emitSideEffect(LandingSideEffect.ShowError(NoConnectionException()))
        } else {
            _isLoading.value = true
            viewModelScope.launch(CoroutineExceptionHandler { _, e -> Log.e(e) }) {
                when (val signInResult = googleLoginInteractor.signIn(context)) {
                    is GoogleSignInResult.Failure -> {
                        emitSideEffect(LandingSideEffect.ShowError(signInResult.error.asH19Exception()))
                    }
                    is GoogleSignInResult.Success -> {
                        // This launches a separate coroutine and returns at once, so the loading
                        // flag stays true until the login call completes there.
                        handleSignUpWithGoogle(signInResult.googleAccount)
                        return@launch
                    }
                    else -> Unit
                }
                // The Success path returns early and handleSignUpWithGoogle clears the flag once the
                // login call finishes. This runs for Failure and for any other result
                // type.
                _isLoading.value = false
            }
        }
    }
}
