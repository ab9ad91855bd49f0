/*
 * Passes each showSecondary value from the view model to a BannerVisibilityCollector bound to this
 * banner view.
 */
package com.evtedex.mobilesdk.internal

import com.evtedex.mobilesdk.ui.CIBannerView

internal class BannerVisibilityJob(
    private val viewModel: AdLoadViewModel,
    private val view: CIBannerView
) {
    suspend fun run(){
        viewModel.showSecondary.collect(
            BannerVisibilityCollector(view, viewModel)
        )
    }
}
