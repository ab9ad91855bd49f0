/*
 * Waits until the banner reports ready, then applies the placement through the banner's view
 * model.
 */
package com.evtedex.mobilesdk.internal

import com.evtedex.mobilesdk.ui.CIBannerView
import kotlinx.coroutines.flow.first

class BannerPlacementJob(
    private val banner: CIBannerView,
    private val adUnitId: String,
    private val adFormat: String,
    private val extras: Map<*, *>,
    private val callback: () -> Unit,
) {
    suspend fun run() {
        // Suspends until readyFlow emits true and skips false values, so viewModel is read only
        // after the banner is ready.
        banner.readyFlow.first { it }
        val vm = banner.viewModel
        if (vm != null) {
            banner.setPlacement(adUnitId, adFormat, extras, callback, vm)
        } else {
            println("CIMobileAds: Set Placement failed")
        }
    }
}
