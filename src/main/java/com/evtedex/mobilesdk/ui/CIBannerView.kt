/*
 * A ConstraintLayout that shows a banner ad, a fallback image or a view supplied by the host app,
 * depending on state from a shared AdLoadViewModel. When attached, it takes that view model from
 * the view tree's ViewModelStoreOwner and sets readyFlow to false. The public setPlacement waits
 * for that flag, then passes the path, category and keywords to the private overload. That
 * overload starts three coroutines in the view model's scope: one collects uiState, one loads the
 * banner and one observes events. Each state reaches updateState on the main thread, which stores
 * it in adState and adds the matching child view.
 */
package com.evtedex.mobilesdk.ui

import android.content.Context
import android.os.Looper
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import com.evtedex.mobilesdk.ads.banner.CIBannerEventListener
import com.evtedex.mobilesdk.internal.AdLoadViewModel
import com.evtedex.mobilesdk.internal.BannerViewAdListener
import com.evtedex.mobilesdk.internal.BannerAdLoader
import com.evtedex.mobilesdk.internal.BannerAdStateLogger
import com.evtedex.mobilesdk.internal.BannerViewEventForwarder
import com.evtedex.mobilesdk.internal.BannerAdUIState
import com.evtedex.mobilesdk.internal.BannerPublisherFallback
import com.evtedex.mobilesdk.internal.BannerFirstLoad
import com.evtedex.mobilesdk.internal.FallbackImage
import com.evtedex.mobilesdk.internal.BannerImageListener
import com.google.android.libraries.ads.mobile.sdk.banner.AdView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CIBannerView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(ctx, attrs) {

    /**
     * The AdView wraps its content and is added as a child only when updateState gets a state
     * other than FallbackImage or BannerPublisherFallback.
     */
    private val adView = AdView(ctx).apply {
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Starts as BannerFirstLoad and is replaced by every state passed to updateState.
     */
    var adState: BannerAdUIState = BannerFirstLoad.INSTANCE
    internal val bannerStateLogger: BannerAdStateLogger = BannerAdStateLogger

    val adController = BannerAdLoader(
        ctx,
        BannerViewAdListener(this),
        adView,
        504
    )

    internal val displayMetrics: DisplayMetrics = ctx.resources.displayMetrics

    /**
     * True means no view model has been obtained yet. onAttachedToWindow sets it to false, which
     * releases any setPlacement call still waiting.
     */
    val readyFlow = MutableStateFlow(true)
    internal var eventListener: CIBannerEventListener? = null

    internal val attachListener = BannerViewEventForwarder(this)

    internal var viewProvider: (() -> View)? = null

    internal var viewModel: AdLoadViewModel? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val owner = findViewTreeViewModelStoreOwner()
        // The view model is fetched only on the first attach that finds an owner. Later attaches,
        // or an attach with no owner, skip the return and reach the log line.
        if (owner != null && viewModel == null) {
            viewModel = ViewModelProvider(owner)[AdLoadViewModel::class.java]
            readyFlow.value = false
            return
        }
        println("CIBannerView failed to render ad")
    }

    private var placementSet = false
    fun setPlacement(
        path: String,
        fallbackCategory: String?,
        listener: CIBannerEventListener? = null,
        keywordsContext: Map<String, List<String>> = emptyMap(),
        viewProvider: (() -> View)? = null
    ) {
        eventListener = listener
        // This runs on the main thread, so a call made before attach simply suspends at readyFlow
        // until the view model exists.
        CoroutineScope(Dispatchers.Main).launch {
            // Wait until the view model has been obtained on attach
            readyFlow.first { !it }
            viewModel?.let { viewModel ->
                setPlacement(path, fallbackCategory, keywordsContext, viewProvider, viewModel)
            }
        }
    }

    private fun setPlacement(
        path: String,
        fallbackCategory: String?,
        keywordsContext: Map<String, List<String>>,
        viewProvider: (() -> View)?,
        viewModel: AdLoadViewModel
    ) {
        this.viewProvider = viewProvider
        check(Looper.myLooper() == Looper.getMainLooper()) { "setPlacement must be called from the main thread" }
        // A second call throws IllegalStateException. The flag is set only after both checks pass,
        // so a failed check leaves it unset.
        check(!placementSet) { "setPlacement should only be called once." }
        placementSet = true
        // The state is collected off the main thread, and each update moves to Main because it
        // adds child views. All three end when the screen that owns the view model is destroyed.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // uiState is collected for as long as the view model's scope is alive, and each
            // emission is handed to the main thread because updateState adds views.
            viewModel.uiState.collect { state ->
                withContext(Dispatchers.Main) { updateState(state) }
            }
        }
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.loadBanner(path, fallbackCategory, keywordsContext)
        }
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.observeEvents(this@CIBannerView)
        }
    }

    fun updateState(state: BannerAdUIState) {
        adState = state
        when (state) {
            is FallbackImage -> {
                val request = ImageRequest.Builder(context)
                    .listener(BannerImageListener(this, state))
                val imageView = ImageView(context).apply {
                    layoutParams = LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT
                    )
                    adjustViewBounds = true
                    adjustViewBounds = true
                    id = View.generateViewId()
                }
                // A newly built ImageView has no parent, so every FallbackImage state adds another
                // image view to this layout.
                if ((imageView.parent as? ViewGroup) == null) {
                    addView(imageView)
                }
                val imageLoader = SingletonImageLoader.get(imageView.context)
                val loadRequest = request
                    .data(state.imageUrl)
                    .target(imageView)
                request.build()
                imageLoader.enqueue(loadRequest.build())
            }
            is BannerPublisherFallback -> {
                // If no provider was given to setPlacement, a BannerPublisherFallback state adds
                // nothing.
                viewProvider?.let { provider ->
                    val customView = provider()
                    customView.id = View.generateViewId()
                    if ((customView.parent as? ViewGroup) == null) {
                        addView(customView)
                    }
                }
            }
            else -> {
                // Every other state, BannerFirstLoad included, shows the AdView. The parent check
                // stops repeated states from adding it twice, but its id is regenerated each time.
                adView.id = View.generateViewId()
                if ((adView.parent as? ViewGroup) == null) {
                    addView(adView)
                }
            }
        }
    }
}
