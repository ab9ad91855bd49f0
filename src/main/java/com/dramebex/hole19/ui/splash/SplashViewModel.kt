/*
 * Decides where the app goes after the splash screen and starts some background work while doing
 * so. Creating the view model enqueues the app config worker and sends an is-alive message to the
 * wear companion. It then launches a coroutine that emits one navigation side effect: home when
 * the session is logged in, otherwise the saved-account screen if a valid saved account exists,
 * otherwise landing.
 */
package com.dramebex.hole19.ui.splash

import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.data.network.utils.endpoint.EndpointManager
import com.dramebex.hole19.data.preferences.SavedAccountPreferences
import com.dramebex.hole19.data.preferences.SessionPreferences
import com.dramebex.hole19.features.local.QAPreferences
import com.dramebex.hole19.system.workers.AppConfigWorker
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.logging.Log
import hole19.wcp.api.WcpPath
import hole19.wcp.api.clients.WearDataClient
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val endpointManager: EndpointManager,
    private val savedAccountPreferences: SavedAccountPreferences,
    private val sessionPreferences: SessionPreferences,
    private val qaPreferences: QAPreferences,
    private val wearDataClient: WearDataClient
) : SideEffectViewModel<SplashNavigationSideEffect>() {

    init {
        val startTime = System.currentTimeMillis()

        AppConfigWorker.enqueue()
        sendCompanionAliveMessage()

        // An exception thrown by the preference reads or the emit is caught here and only logged,
        // so no navigation side effect is emitted for that start.
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                Log.e(throwable)
            }
        ) {
            // Check if user is logged in
            if (sessionPreferences.isLoggedIn()) {
                emitSideEffect(SplashNavigationSideEffect.NavigateToHome.INSTANCE)
                // Returning ends the coroutine, so only one navigation effect is emitted and the
                // checks below run only for a user who is not logged in.
                return@launch
            }

            if (sessionPreferences.isLoggedIn()) {
                emitSideEffect(SplashNavigationSideEffect.NavigateToLanding.INSTANCE)
                return@launch
            }

            if (savedAccountPreferences.hasValidSavedAccount()) {
                emitSideEffect(SplashNavigationSideEffect.NavigateToSavedAccount.INSTANCE)
            } else {
                emitSideEffect(SplashNavigationSideEffect.NavigateToLanding.INSTANCE)
            }
        }

        // This covers only the synchronous work above; the launched coroutine may still be
        // running, so the navigation decision is not necessarily included.
        val elapsed = System.currentTimeMillis() - startTime
        Log.d("Splash start finished in $elapsed ms")
    }

    fun sendCompanionAliveMessage() {
        wearDataClient.sendDataMessage(WcpPath.FromHandheld.IsAlive)
    }
}
