/*
 * A suspend function object that passes its stored banner state to the view when invoked; the
 * scope argument goes unused.
 */
package com.evtedex.mobilesdk.internal

import com.evtedex.mobilesdk.ui.CIBannerView

import kotlinx.coroutines.CoroutineScope

internal class BannerStateUpdate(
    private val view: CIBannerView,
    private val bannerState: BannerAdUIState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        view.updateState(bannerState)
    }
}
