/*
 * Suspend function object that passes the banner view model's server index, current config and
 * pending request to adServices.onAdLoaded. All three are read when it runs, not when it is built,
 * and nothing happens when the banner has no view model.
 */
package com.evtedex.mobilesdk.internal

import com.evtedex.mobilesdk.ui.CIBannerView
import kotlinx.coroutines.CoroutineScope

class BannerShowSuspendLambda(
    private val banner: CIBannerView
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = banner.viewModel ?: return

        val services = vm.adServices
        // The index is read at call time.
        val serverIndex = vm.serverIndexFlow.value
        val pendingRequest = vm.pendingRequest
        val currentConfig = vm.currentConfig

        services.onAdLoaded(serverIndex, currentConfig, pendingRequest)
    }
}
