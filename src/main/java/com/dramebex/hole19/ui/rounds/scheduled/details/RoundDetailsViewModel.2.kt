package com.dramebex.hole19.ui.rounds.scheduled.details

import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.data.network.utils.NetworkConnectivityManager
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.SideEffectViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class RoundDetailsViewModel @Inject constructor(
    val networkConnectivityManager: NetworkConnectivityManager
) : SideEffectViewModel<RoundDetailsSideEffect>() {

    private fun observeNetworkConnection() {
        // The empty handler swallows any exception from the flow or handler, so a failure silently
        // stops connectivity updates instead of crashing.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // The connectivity flow is tied to this coroutine's own scope
            networkConnectivityManager
                .isConnectedFlow(this)
                .collectLatest(::networkConnectionChanged)
        }
    }

    /************************************************************************
     * Players
     ***********************************************************************/

    private fun observePlayersManagerSideEffects() {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // collectLatest cancels a handler call still suspended when the next side effect
            // arrives, so only the newest one is sure to finish.
            playersSetupManager.sideEffects.collectLatest(::playersSideEffectHandler)
        }
    }
}
