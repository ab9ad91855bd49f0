package com.evtedex.mobilesdk.internal

import com.evtedex.mobilesdk.CIMobileAds
import kotlinx.coroutines.flow.update

internal class AdUnitLoadLambda(
    private val owner: AdLoadViewModel,
    private val model: AdPlacement,
    val width: Int,
    val height: Int,
    val adFormat: BannerAdLoader,
    val minWidth: Int,
    val minHeight: Int,
    val slotIndex: Int
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Visibility is judged from the requested size, the format's own size and the minimum
        // bounds.
        val show = owner.isVisibleEnough(
            model, BannerBounds(
                width, height, adFormat.width, adFormat.height, minWidth, minHeight
            )
        )

        // The ad loads only when visible. Otherwise uiState switches to the await-in-view state, and the
        // load callback's result is kept in owner.pendingRequest.
        if (show) {
            adFormat.loadBannerAd(
                CIMobileAds.adUnitId(
                    slotIndex, model
                ), model
            ) { owner.pendingRequest = it as CibBid? }
        } else owner._uiState.update { BannerAwaitInView.DEFAULT }
    }
}
