package com.dramebex.hole19.common.ads.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evtedex.mobilesdk.CIViews
import com.evtedex.mobilesdk.ads.banner.CIBannerEventListener
import com.evtedex.mobilesdk.ads.banner.CIBannerLoadError
import com.dramebex.hole19.R
import com.dramebex.hole19.common.ads.AdConfig
import com.dramebex.hole19.common.ads.AdError
import com.dramebex.hole19.common.ads.AdSlot
import com.dramebex.hole19.common.ads.ReachCampaignAdEvent
import com.dramebex.hole19.uilegacy.premium.PremiumTier
import com.dramebex.hole19.uilegacy.premium.UnlockPremiumCardFooter

import hole19.design.compose.theme.colors
import hole19.design.compose.theme.extraSmallBottom
import hole19.design.compose.theme.isInPreview
import hole19.design.compose.theme.shapes
import hole19.design.compose.theme.typography
import hole19.design.compose.utils.H19ThemePreview
import hole19.sharedLegacy.logging.Log

/**
 * Banner ad rendered from a [AdSlot] using **CI Mobile SDK Compose**
 * (`CIViews.CIBannerView`). The slot's section decides the banner width.
 *
 * Reveals only on load and wires the `adUnitIdRes` resource to the view.
 *
 * **Per-page custom targeting (eligibility signals).**
 * When [adConfig] is [AdConfig.Serve], [AdConfig.Serve.customTargeting] is
 * forwarded to `CIViews.CIBannerView(..., customTargeting = map)` and
 * [AdConfig.Serve.showRemoveAdsCta] gates the Remove Ads footer below the ad.
 */
@Composable
fun ReachCampaignAd(
    slot: AdSlot,
    adConfig: AdConfig,
    onEvent: (ReachCampaignAdEvent) -> Unit,
    modifier: Modifier = Modifier,
    state: ReachCampaignAdState = rememberReachCampaignAdState(),
    onLoadFailed: (AdError) -> Unit = {},
    onRemoveAdsClick: (() -> Unit)? = null,
) {
    // Eager: each time the host swaps in a new slot or AdConfig, drop the load
    // state back to Idle so the ad reveals only once the fresh request loads.
    LaunchedEffect(slot, adConfig) {
        Log.v("Ad request: ${slot.section} adUnitId=${slot.adUnitIdRes} config=$adConfig")
        state.loadState = AdLoadState.Idle.INSTANCE
    }

    // NoAds renders nothing and resets the state, so switching back to Serve cannot reveal the
    // banner on a stale Loaded before the new request finishes.
    if (adConfig == AdConfig.NoAds) {
        state.loadState = AdLoadState.Idle.INSTANCE
        return
    }

    // Any config other than NoAds is treated as Serve; another AdConfig subtype would throw
    // ClassCastException here.
    val customTargeting = (adConfig as AdConfig.Serve).customTargeting
    val isPreview = isInPreview()

    // Up-to-date refs so the long-lived `eventListener` below (keyed only on
    // slot + state) always calls the latest callbacks even after a recompose.
    val currentOnAdEvent by rememberUpdatedState(onEvent)
    val currentOnLoadFailed by rememberUpdatedState(onLoadFailed)

    val adUnitId = stringResource(slot.adUnitIdRes)
    val eventListener =
        remember(state, slot) {
            object : CIBannerEventListener {
                override fun bannerLoaded() {
                    Log.v("Ad loaded: ${slot.section} adUnitId=$adUnitId")
                    state.loadState = AdLoadState.Loaded.INSTANCE
                }

                override fun bannerClicked() {
                    currentOnAdEvent(ReachCampaignAdEvent.Click(slot))
                }

                override fun bannerImpression() {
                    Log.v("Ad impression: ${slot.section} adUnitId=$adUnitId")
                    currentOnAdEvent(ReachCampaignAdEvent.Impression(slot))
                }

                override fun bannerLoadFailed(error: CIBannerLoadError) {
                    Log.v("Ad failed: ${slot.section} adUnitId=$adUnitId error=$error")
                    // Failure drops back to Idle so the column collapses, then the mapped error
                    // goes to both the event stream and onLoadFailed.
                    state.loadState = AdLoadState.Idle.INSTANCE
                    val mapped = error.toAdError()
                    currentOnAdEvent(ReachCampaignAdEvent.FailedToLoad(slot, mapped))
                    currentOnLoadFailed(mapped)
                }
            }
        }

    // Reveal only on load; while loading or after a failure the caller's
    // modifier is not applied. Preview keeps the placeholder visible so the
    // slot is inspectable in Android Studio.
    val visible = state.loadState is AdLoadState.Loaded || isPreview
    val width = slot.section.size.widthDp

    Column(
        modifier = if (visible) modifier.fillMaxWidth() else Modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        if (isPreview) {
            AdInspectionPlaceholder(modifier = Modifier.width(width))
        } else {
            // The banner stays composed while hidden so it can load and fire bannerLoaded; only
            // the column around it stays unrevealed. Null targeting is sent as an empty map.
            CIViews.CIBannerView(
                adUnitId = adUnitId,
                adClick = null,
                modifier = Modifier.width(width),
                eventListener = eventListener,
                customTargeting = customTargeting ?: emptyMap(),
            ) {}
        }
        // The footer needs all three: a loaded (or preview) ad, showRemoveAdsCta, and a non-null
        // onRemoveAdsClick.
        if (visible && adConfig.showRemoveAdsCta) {
            onRemoveAdsClick?.let { onRemoveAds ->
                val baseShape = shapes.extraSmallBottom
                UnlockPremiumCardFooter(
                    premiumTier = PremiumTier.Pro,
                    description = stringResource(R.string.premium_removeAds),
                    ctaMessage = stringResource(R.string.premium_unlock_premium),
                    shape = baseShape,
                    onClick = {
                        currentOnAdEvent(ReachCampaignAdEvent.RemoveAdsTapped(slot))
                        onRemoveAds()
                    },
                    modifier = Modifier.width(width),
                )
            }
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun ReachCampaignAdPreview() {
    H19ThemePreview(isTesting = true) {}
}

/**
 * Remembered so load state survives recomposition; a host can pass its own instance to keep or
 * observe it elsewhere.
 */
@Composable
fun rememberReachCampaignAdState(): ReachCampaignAdState = remember { ReachCampaignAdState() }

/**
 * Neutral 100dp placeholder shown in place of the banner in previews:
 * quiet block, low-contrast label.
 */
@Composable
private fun AdInspectionPlaceholder(modifier: Modifier = Modifier) {
    // The height is fixed at 100dp whatever the section; only the width follows the slot.
    Box(
        modifier = modifier.height(100.dp).background(color = colors.greySolid7),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = "Ad placeholder",
            color = colors.greySolid4,
            style = typography.caption2.medium,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Only NO_FILL gets its own AdError; every other code becomes Unknown carrying the enum name.
 */
private fun CIBannerLoadError.toAdError(): AdError =
    when (this) {
        CIBannerLoadError.NO_FILL -> AdError.NoFill
        else -> AdError.Unknown(name)
    }
