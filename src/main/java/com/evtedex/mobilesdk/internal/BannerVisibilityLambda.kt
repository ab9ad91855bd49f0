package com.evtedex.mobilesdk.internal

import android.graphics.Rect

import com.evtedex.mobilesdk.ui.CIBannerView

/** Collects the view model's banner states for the banner's visible area. */
internal class BannerVisibilityLambda(
    private val viewModel: AdLoadViewModel,
    private val view: CIBannerView
) {
    suspend operator fun invoke() {
        val rect = Rect()
        // The visible area is measured once and is not updated if the banner moves later.
        view.getGlobalVisibleRect(rect)
        viewModel.uiState.collect(BannerFrameCollector(view, rect, viewModel))
    }
}
