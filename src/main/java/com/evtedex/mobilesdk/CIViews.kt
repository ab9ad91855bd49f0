package com.evtedex.mobilesdk

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evtedex.mobilesdk.ads.banner.CIBannerEventListener
import com.evtedex.mobilesdk.internal.BannerComposables

object CIViews {

    /**
     * Renders a banner for the ad unit. [adClick] is passed on as the page URL of the placement
     * request; [customTargeting] defaults to no targeting and [fallbackContent] to none.
     */
    @Composable
    fun CIBannerView(
        adUnitId: String,
        adClick: String?,
        modifier: Modifier = Modifier,
        eventListener: CIBannerEventListener? = null,
        customTargeting: Map<String, List<String>> = emptyMap(),
        fallbackContent: (@Composable () -> Unit)? = null,
    ) {
        // The banner's key is left to its default, so each call site keeps its own remembered key.
        BannerComposables.instance.renderInternalBanner(
            id = adUnitId,
            eventListener = eventListener,
            targeting = customTargeting,
            modifier = modifier,
            localPlaceHolder = adClick,
            defaultContent = fallbackContent,
        )
    }
}
