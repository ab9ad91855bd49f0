/*
 * Wraps a recycler, a full-screen loading spinner, a footer spinner and an optional empty view
 * inside a FrameLayout. setState picks which of these show. An adapter observer re-checks the
 * empty view after every data change. An optional end-of-scroll listener lets callers page more
 * data, and pause or resume it through this view.
 */
package hole19.ui.widgets.lists

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.Dimension
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dramebex.hole19.ui.R
import com.dramebex.hole19.ui.databinding.H19RecyclerViewBinding
import hole19.ui.extensions.dimen
import hole19.ui.extensions.inflater
import hole19.ui.extensions.onSystemBarsInsets
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible
import hole19.ui.extensions.withRoundCorners
import hole19.ui.extensions.withTypedArray

class H19RecyclerView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Inflating with this view as parent puts the layout's recycler and spinners inside the frame.
     */
    private val binding: H19RecyclerViewBinding = H19RecyclerViewBinding.inflate(inflater(), this)

    private val recyclerView by lazy { binding.recyclerView }

    private var endOfScrollListener: H19EndOfScrollListener? = null

    private var emptyView: View? = null

    private var currentState: RecyclerState? = null

    init {
        // updatePadding changes only the sides it names, so the horizontal padding and the top
        // padding set below do not overwrite each other.
        withTypedArray(attrs, R.styleable.H19RecyclerView) { ta ->
            if (ta.getBoolean(R.styleable.H19RecyclerView_h19_rv_withCardBackground, false))
                recyclerView.withRoundCorners(
                    isFirst = true, isLast = true, color = R.color.ui_grey_7
                )

            recyclerView.clipToPadding = ta.getBoolean(R.styleable.H19RecyclerView_android_clipToPadding, true)
            ta.getDimensionPixelSize(R.styleable.H19RecyclerView_h19rv_listHorizontalPadding, 0).let { padding ->
                recyclerView.updatePadding(
                    left = padding,
                    right = padding
                )
            }
            recyclerView.updatePadding(
                top = ta.getDimensionPixelSize(R.styleable.H19RecyclerView_h19_rv_paddingTop, 0)
            )
        }
        // Always a LinearLayoutManager, which H19EndOfScrollListener needs before it will fire.
        recyclerView.layoutManager = LinearLayoutManager(context)
    }

    /**
     * Bottom padding is the base value plus the system-bar bottom inset, e.g. 24 + 48 = 72 px.
     * clipToPadding is turned off so items can scroll through that padded area.
     */
    fun setBottomPaddingWithInsets(
        @Dimension bottomPadding: Int = dimen(R.dimen.spacing_15)
    ) {
        recyclerView.clipToPadding = false
        onSystemBarsInsets { insets ->
            recyclerView.updatePadding(
                bottom = bottomPadding + insets.bottom
            )
        }
    }

    fun addEndOfScrollListener(
        listener: H19EndOfScrollListener.() -> Unit
    ) {
        // Each call adds a new listener. Listeners added earlier stay attached, but pause and
        // resume reach only the latest one.
        this.endOfScrollListener = H19EndOfScrollListener(
            recyclerView = recyclerView,
            endOfListListener = listener
        )
        recyclerView.addOnScrollListener(this.endOfScrollListener!!)
    }

    fun addItemDecoration(decor: RecyclerView.ItemDecoration) {
        recyclerView.addItemDecoration(decor)
    }

    /**
     * Sends every kind of adapter change to checkIfEmpty, so the empty view follows the data.
     */
    private val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            checkIfEmpty()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            checkIfEmpty()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            checkIfEmpty()
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            checkIfEmpty()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            checkIfEmpty()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            checkIfEmpty()
        }
    }

    fun checkIfEmpty() {
        emptyView?.visibility =
            if (currentState is RecyclerState.EmptyState || (currentState == null && recyclerView.adapter?.itemCount == 0))
                VISIBLE
            else
                GONE
    }

    /**
     * Of the visibility helpers, only this one touches the empty view. The others leave it as it
     * was.
     */
    fun emptyViewVisibility() {
        emptyView?.toVisible()
        binding.progressFooter.toGone()
        binding.progressLoading.toGone()
        recyclerView.toGone()
    }

    fun errorVisibility() {
        binding.progressFooter.toGone()
        recyclerView.toGone()
        binding.progressLoading.toGone()
    }

    fun footerLoadingVisibility() {
        binding.progressFooter.toVisible()
        recyclerView.toVisible()
        binding.progressLoading.toGone()
    }

    fun loadingVisibility() {
        binding.progressLoading.toVisible()
        recyclerView.toGone()
        binding.progressFooter.toGone()
    }

    fun pauseScrollEndListeners() {
        endOfScrollListener?.alertEndOfListListener = false
    }

    fun resumeScrollEndListeners() {
        endOfScrollListener?.alertEndOfListListener = true
    }

    fun scrollToFirst() {
        recyclerView.smoothScrollToPosition(0)
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        // The old adapter is unregistered before the swap so the observer stops listening to it.
        // The check then runs at once for the new adapter.
        recyclerView.adapter?.unregisterAdapterDataObserver(observer)
        recyclerView.adapter = adapter
        recyclerView.adapter?.registerAdapterDataObserver(observer)
        checkIfEmpty()
    }

    fun setEmptyView(emptyView: View) {
        this.emptyView = emptyView
        // An empty view that already has a parent elsewhere in the layout is not moved. It is only
        // shown or hidden.
        if (emptyView.parent == null) {
            addView(emptyView)
        }
    }

    //------------------------------
    //  RecyclerView state
    //------------------------------

    fun setState(currentState: RecyclerState?) {
        // The state is stored first so that later checkIfEmpty calls see it. A null state leaves
        // the current visibilities unchanged.
        this.currentState = currentState
        when (currentState) {
            is RecyclerState.LoadingState -> loadingVisibility()
            is RecyclerState.ErrorState -> errorVisibility()
            is RecyclerState.FooterLoadingState -> footerLoadingVisibility()
            is RecyclerState.SuccessState -> successVisibility()
            is RecyclerState.EmptyState -> emptyViewVisibility()
            else -> Unit
        }
    }

    fun successVisibility() {
        binding.progressFooter.toGone()
        recyclerView.toVisible()
        binding.progressLoading.toGone()
    }

    sealed interface RecyclerState {
        data object EmptyState : RecyclerState
        data object ErrorState : RecyclerState
        data object FooterLoadingState : RecyclerState
        data object LoadingState : RecyclerState
        data object SuccessState : RecyclerState
    }
}
