/*
 * Routes each banner UI state to a debug log line and, for load and refresh states, also starts a
 * banner load. The load runs in a coroutine on the view model's scope on the main dispatcher. Load
 * requests pass the state's server value as the final loadBanner argument, while refreshes pass 0.
 * Every other state only logs, and a state matched by no earlier branch is logged as Fallback.
 */
package com.evtedex.mobilesdk.internal

import androidx.lifecycle.viewModelScope

import com.evtedex.mobilesdk.CIMobileAds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

public object BannerAdStateLogger {

    /**
     * Every parameter except state and viewModel is forwarded to loadBanner unchanged, and
     * bannerId also appears in each log message through its string form.
     */
    internal fun handleBannerState(
        state: BannerAdUIState,
        width: Int,
        adUnitId: Int,
        slotHeightPx: Int,
        minWidth: Int,
        bannerId: BannerAdLoader,
        viewModel: AdLoadViewModel
    ) {

        when (state) {
            is LoadRequest -> {
                // Logged only when a debug service is installed.
                CIMobileAds.debugService?.let { it.logAsync("$bannerId - BannerAdUIState.Load") }

                // The ad unit comes from the state's placement, and the server value becomes the
                // last loadBanner argument.
                val id = state.placement.adUnit
                val attempt = state.server
                val load: suspend () -> Unit = {
                    viewModel.loadBanner(id, width, adUnitId, bannerId, slotHeightPx, minWidth, attempt)
                }
                // launch returns at once, so handleBannerState does not wait for the load to
                // finish.
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    load()
                }
            }

            is RefreshEvent -> {
                CIMobileAds.debugService?.let { it.logAsync("$bannerId - BannerAdUIState.Refresh") }

                val id = state.placement.adUnit
                // Same call as the LoadRequest branch, with 0 in place of a server value.
                val load: suspend () -> Unit = {
                    viewModel.loadBanner(id, width, adUnitId, bannerId, slotHeightPx, minWidth, 0)
                }
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    load()
                }
            }

            // These branches compare the state with fixed instances by equality, so a state equal
            // to none of them reaches the else branch.
            BannerLoaded -> {
                CIMobileAds.debugService?.let { it.logAsync("$bannerId - BannerAdUIState.Loaded") }
                // The ad has been fully loaded
            }

            BannerFirstLoad.INSTANCE -> {
                CIMobileAds.debugService?.let { it.logAsync("$bannerId - BannerAdUIState.FirstLoad") }
                // Initial ad load state
            }

            BannerAwaitInView.DEFAULT -> {
                CIMobileAds.debugService?.let { it.logAsync("$bannerId - BannerAdUIState.AwaitInView") }
                // Waiting for the ad to be visible on the screen
            }

            BannerPublisherFallback.DEFAULT -> {
                CIMobileAds.debugService?.let { it.logAsync("$bannerId - BannerAdUIState.Publisher") }
                // Publisher-related ad state
            }

            BannerNoFallback.INSTANCE -> {
                CIMobileAds.debugService?.let { it.logAsync("$bannerId - BannerAdUIState.NoFallback") }
                // No fallback ad available
            }

            else -> {
                CIMobileAds.debugService?.let { it.logAsync("$bannerId - BannerAdUIState.Fallback") }
                // Fallback ad state
            }
        }
    }
}
