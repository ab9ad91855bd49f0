/*
 * Renders one banner slot in Compose by driving an AdLoadViewModel and switching between a
 * fallback image, publisher-supplied content and a native AdView, depending on the view model's UI
 * state. Banner loaders are cached in viewCache, first by banner uuid and then by server index, so
 * recomposition reuses a loader and each index gets its own AdView. When the uuid leaves
 * composition, the pending retry is cancelled and that uuid's loaders are dropped.
 * renderAndroidBanner hosts the chosen loader's AdView and reruns overlay positioning whenever the
 * state, the placement coordinates or the host view change.
 */
package com.evtedex.mobilesdk.internal

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.evtedex.mobilesdk.ads.banner.CIBannerEventListener
import com.google.android.libraries.ads.mobile.sdk.banner.AdView
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

internal class BannerComposables {

    companion object {
        /**
         * viewCache sits in the companion, so every caller shares one cache, keyed by uuid.
         */
        val instance = BannerComposables()

        // Banner ad loaders cached per banner key, then per server index
        internal val viewCache: MutableMap<String, MutableMap<Int, BannerAdLoader>> = mutableMapOf()
    }

    /**
     * The default uuid is remembered, so a call site keeps the same key across recompositions. Two
     * call sites given the same uuid share one view model and one cache entry.
     */
    @OptIn(ExperimentalUuidApi::class)
    @Composable
    fun renderInternalBanner(
        uuid: String = remember { Uuid.random().toString() },
        id: String,
        eventListener: CIBannerEventListener? = null,
        targeting: Map<String, List<String>>,
        modifier: Modifier = Modifier,
        localPlaceHolder: String?,
        defaultContent: (@Composable() () -> Unit)?
    ) {
        val listener = eventListener?.let {
            eventListener
        }

        // With an owner, the view model is stored under key uuid and outlives recomposition.
        // Without an owner, it is only remembered and ends with this composition.
        val adLoadViewModel: AdLoadViewModel =
            LocalViewModelStoreOwner.current?.let { owner ->
                viewModel<AdLoadViewModel>(
                    viewModelStoreOwner = owner,
                    key = uuid,
                    extras =
                        if (owner is HasDefaultViewModelProviderFactory) {
                            owner.defaultViewModelCreationExtras
                        } else {
                            CreationExtras.Empty
                        }
                )
            } ?: remember(uuid) {
                AdLoadViewModel()
            }

        val coroutineScope = rememberCoroutineScope()
        val viewState = adLoadViewModel.uiState.collectAsStateWithLifecycle()
        val enabledState = adLoadViewModel.showSecondary.collectAsStateWithLifecycle()
        val currentOrdinal = adLoadViewModel.serverIndexFlow.collectAsStateWithLifecycle()
        val context = LocalContext.current

        // Keyed on the server index only. With index 0 the loader A is built and stored at
        // viewCache[uuid][0]. When the flow emits 1, a loader B with a new AdView is built. Going
        // back to 0 reuses A for as long as the uuid entry survives.
        val adLoader = remember(currentOrdinal.value) {
            val adViewMap = viewCache.getOrPut(uuid) { mutableMapOf() }
            adViewMap.getOrPut(currentOrdinal.value) {
                // The forwarder and the handler both get the same listener, coroutine scope and
                // view model.
                val proxyEventListener = BannerEventForwarder(listener, coroutineScope, adLoadViewModel)
                val eventHandler = BannerAdEventHandler(proxyEventListener, coroutineScope, adLoadViewModel, listener)

                BannerAdLoader(context, eventHandler, AdView(context), 0)
            }
        }

        // Cancelling the delayed retry first stops a pending retry. Removing the entry then
        // discards every loader for this uuid, so a later composition with the same uuid builds
        // fresh ones.
        DisposableEffect(uuid) {
            onDispose {
                adLoadViewModel.cancelDelayedRetry()
                viewCache.remove(uuid)
            }
        }

        // The effect is keyed on Unit, so it runs once per entry into this branch. It uses the
        // server index current at launch.
        if (viewState.value is BannerFirstLoad) {
            LaunchedEffect(Unit) {
                adLoadViewModel.loadAd(id, currentOrdinal.value, localPlaceHolder, targeting)
            }
        }

        // The caller's modifier is not applied to the Box. It is passed to each child instead.
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // Rendering
            val stateValue = viewState.value

            when (stateValue) {
                is FallbackImage -> {
                    val asyncImageModel = ImageRequest.Builder(context)
                        .data(stateValue.imageUrl)
                        .listener(
                            ImageResultListener(coroutineScope, adLoadViewModel, coroutineScope, adLoadViewModel, stateValue)
                        )
                        .build()

                    AsyncImage(
                        contentDescription = null,
                        model = asyncImageModel,
                        modifier = modifier
                    )
                }

                is BannerPublisherFallback -> {
                    // A null defaultContent renders nothing for this state.
                    defaultContent?.let {
                        it()
                    }
                }

                else -> {
                    // Bounds are only tracked while enabled and the ad view is in use
                    val boundsMarker: Modifier =
                        if (enabledState.value && (stateValue is BannerFirstLoad ||
                                    stateValue is BannerLoaded || stateValue is BannerAwaitInView)
                        ) {
                            // Every bounds report is passed on to the view model's onImpression
                            // through handleEvent.
                            modifier.trackAdVisibility { bounds -> handleEvent(adLoadViewModel, bounds) }
                        } else {
                            modifier
                        }

                    // Any other state still shows the AdView, but without bounds tracking.
                    renderAndroidBanner(
                        state = stateValue,
                        loader = adLoader,
                        viewModel = adLoadViewModel,
                        modifier = boundsMarker
                    )
                }
            }
        }
    }

    @Composable
    fun renderAndroidBanner(
        state: BannerAdUIState,
        loader: BannerAdLoader,
        viewModel: AdLoadViewModel,
        modifier: Modifier = Modifier
    ) {
        // Stays null until the AndroidView is first placed. After that it is updated on every
        // placement.
        val coordinates = remember { mutableStateOf<LayoutCoordinates?>(null) }
        val localContainer = LocalView.current

        // A change to any key cancels the running OverlayPositionUpdater and starts a new one. The
        // AdView's tag is set to the host view before the updater runs.
        LaunchedEffect(state, coordinates.value, localContainer) {
            loader.adView.tag = localContainer
            OverlayPositionUpdater(localContainer, state, loader, viewModel, coordinates)(this)
        }

        // Keying on the AdView means a switch to another loader disposes the old AndroidView. The
        // factory then hands over the loader's existing view rather than creating one.
        key(loader.adView) {
            AndroidView(
                factory = { ctx -> loader.adView },
                modifier = modifier
                    .onPlaced { result ->
                        coordinates.value = result
                    },
                onReset = null
            )
        }
    }

    fun handleEvent(viewModel: AdLoadViewModel, bounds: BannerBounds) {
        viewModel.onImpression(bounds)
    }
}
