package com.evtedex.mobilesdk.internal

import androidx.lifecycle.viewModelScope

import com.evtedex.mobilesdk.CIMobileAds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

public object BannerAdStateLogger {

    /**
     * Logs each banner state to the debug service when one is set, and starts a banner load for
     * LoadRequest and RefreshEvent.
     */
    internal fun handleBannerState(
        state: BaseModel,
        width: Int,
        adUnitId: Int,
        slotHeightPx: Int,
        minWidth: Int,
        bannerId: BannerAdLoader,
        viewModel: AdLoadViewModel
    ) {

        when (state) {
            is LoadRequest -> {
                // The cast requires any installed debug service to be a DebugLogService; any other
                // type throws ClassCastException.
                CIMobileAds.debugService?.let { (it as DebugLogService).logAsync("$bannerId - BannerAdUIState.Load") }

                val id = state.unit.placementKey
                // A LoadRequest carries its retry attempt forward, whereas a refresh always
                // restarts the count at 0.
                val attempt = state.attempt
                val load: suspend () -> Unit = {
                    viewModel.loadBanner(id, width, adUnitId, bannerId, slotHeightPx, minWidth, attempt)
                }
                // Runs on the main dispatcher in viewModelScope, so the load is cancelled when the
                // view model is cleared.
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    load()
                }
            }

            is RefreshEvent -> {
                CIMobileAds.debugService?.let { (it as DebugLogService).logAsync("$bannerId - BannerAdUIState.Refresh") }

                val id = state.unit.placementKey
                val load: suspend () -> Unit = {
                    viewModel.loadBanner(id, width, adUnitId, bannerId, slotHeightPx, minWidth, 0)
                }
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    load()
                }
            }

            BannerAdConfigured -> {
                CIMobileAds.debugService?.let { (it as DebugLogService).logAsync("$bannerId - BannerAdUIState.Loaded") }
                // The ad has been fully loaded
            }

            BannerAdConfigured.Loading -> {
                CIMobileAds.debugService?.let { (it as DebugLogService).logAsync("$bannerId - BannerAdUIState.FirstLoad") }
                // Initial ad load state
            }

            BannerAdConfigured.AwaitInView -> {
                CIMobileAds.debugService?.let { (it as DebugLogService).logAsync("$bannerId - BannerAdUIState.AwaitInView") }
                // Waiting for the ad to be visible on the screen
            }

            BannerAdConfigured.Publisher -> {
                CIMobileAds.debugService?.let { (it as DebugLogService).logAsync("$bannerId - BannerAdUIState.Publisher") }
                // Publisher-related ad state
            }

            BannerAdConfigured.NoFallback -> {
                CIMobileAds.debugService?.let { (it as DebugLogService).logAsync("$bannerId - BannerAdUIState.NoFallback") }
                // No fallback ad available
            }

            else -> {
                // Every state not matched above is logged as Fallback.
                CIMobileAds.debugService?.let { (it as DebugLogService).logAsync("$bannerId - BannerAdUIState.Fallback") }
                // Fallback ad state
            }
        }
    }
}
