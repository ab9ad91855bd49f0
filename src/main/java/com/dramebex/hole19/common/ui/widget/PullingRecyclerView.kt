/*
 * A FrameLayout that wraps a RecyclerView in a swipe-to-refresh layout, together with a full-size
 * progress indicator, a footer progress bar and an error/empty container, and shows or hides these
 * through a small state machine. Assigning `state` builds a State whose init block applies the
 * visibility for that state. Adapter changes seen by the registered observer go to the current
 * state's handleAdapterChange, which may switch to LoadedState or EmptyState. Scrolling turns
 * pull-to-refresh on only at the top, reports scroll direction, and fires the end-of-list listener
 * near the end. The init block sets up the layout manager, listeners and state, but skips all of
 * that in edit mode.
 */
package com.dramebex.hole19.common.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.GenericEmptyListContainerBinding
import com.dramebex.hole19.databinding.PullingRecyclerViewBinding
import hole19.ui.extensions.dimen
import hole19.ui.extensions.onSystemBarsInsets
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible
import hole19.ui.extensions.updateMargins
import hole19.ui.extensions.withTypedArray

class PullingRecyclerView(
    context: Context, set: AttributeSet? = null
) : FrameLayout(context, set) {

    /**
     * Inflating with this as the parent attaches the layout's views directly as children of this
     * FrameLayout.
     */
    private val binding =
        PullingRecyclerViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Whether end of list listener should be alerted if scrolled to the end or if nearing the end.
     * This can be temporarily set to false in order to pause scroll end alerts.
     */
    internal var mAlertEndOfListListener: Boolean = true
    /**
     * Assigned only by the init block outside edit mode. The adapter observer and exitLoadingState
     * read it, so they need that init to have run.
     */
    private lateinit var state: State
    private var refreshListener: (() -> Unit)? = null
    private var endOfListListener: (() -> Unit)? = null
    internal lateinit var layoutManager: LinearLayoutManager
    var scrollMovementListener: ScrollMovementListener? = null
    /**
     * The setter pushes the value straight into the swipe layout. onScrolled and LoadedState also
     * read it.
     */
    private var canRefresh: Boolean = true
        set(value) {
            field = value
            setRefreshEnabled(value)
        }

    /**
     * Registered by setAdapter. Because range callbacks pass the range size, inserting 3 rows into
     * an empty list reports 3, which moves LoadingState to LoadedState. A range change of any size
     * above zero never leads to EmptyState.
     */
    private val adapterObserver =
        object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                // onChanged and onItemRangeRemoved pass the adapter's total count, while the other
                // range callbacks pass only the size of the affected range.
                state.handleAdapterChange(getItemCount())
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                state.handleAdapterChange(itemCount)
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                state.handleAdapterChange(itemCount)
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                state.handleAdapterChange(getItemCount())
            }
        }

    /**
     * Bottom padding goes on the card container when the card is shown, otherwise on the list
     * itself. clipToPadding off lets rows scroll into that space. With a 48px inset and a 16px
     * margin, padding becomes 64 while the footer margin becomes 48.
     */
    private fun setBottomInsets(extraBottom: Int = dimen(R.dimen.activity_vertical_margin)) {
        with(binding) {
            recyclerView.clipToPadding = false
            onSystemBarsInsets {
                val view = if (cardView.isVisible) recyclerViewContainer
                else recyclerView
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    it.bottom + extraBottom
                )
                progressFooter.updateMargins(bottom = it.bottom)
            }
        }
    }

    init {
        withTypedArray(set, R.styleable.PullingRecyclerView) {
            with(binding) {
                cardView.isVisible =
                    it.getBoolean(R.styleable.PullingRecyclerView_prv_cardBackground, false)

                // One value sets both left and right padding of the list and the card. When the
                // attribute is absent, 0 replaces any left and right padding already there.
                it.getDimensionPixelSize(R.styleable.PullingRecyclerView_prv_horizontalPadding, 0).let {
                    recyclerView.setPadding(
                        it,
                        recyclerView.paddingTop,
                        it,
                        recyclerView.paddingBottom
                    )
                    cardView.setPadding(
                        it,
                        cardView.paddingTop,
                        it,
                        cardView.paddingBottom
                    )
                }
            }
        }

        // In the layout editor preview, the rest is skipped, so state and layoutManager stay
        // unassigned.
        if (!isInEditMode) {
            setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))
            setOnScrollListener()

            with(binding) {
                swipeRefreshLayout.setColorSchemeResources(R.color.ui_pull_to_refresh)
                // RefreshingState is entered only when a refresh listener exists. It does not
                // touch isRefreshing, so the spinner keeps running until the next adapter change
                // moves to LoadedState or EmptyState, which clear it.
                swipeRefreshLayout.setOnRefreshListener {
                    this@PullingRecyclerView.refreshListener?.let {
                        state = RefreshingState()
                        it()
                    }
                }
            }

            // The default error view is inflated without a parent and added to the container. It
            // stays hidden until EmptyState or showDefaultErrorView makes the container visible.
            with(GenericEmptyListContainerBinding.inflate(LayoutInflater.from(context), null, false)) {
                inflateErrorView(this)
            }

            setBottomInsets()

            // Set last so its init runs after setup. This shows the progress indicator and
            // disables refresh until data arrives.
            state = LoadingState()
        }
    }

    fun addItemDecoration(itemDecoration: RecyclerView.ItemDecoration) {
        binding.recyclerView.addItemDecoration(itemDecoration)
    }

    fun alignErrorView(gravity: Int) {
        (binding.rvErrorContainer.layoutParams as FrameLayout.LayoutParams).apply {
            // Assigning the layout params back makes the container lay out again with the new
            // gravity.
            binding.rvErrorContainer.layoutParams = apply { this.gravity = gravity }
        }
    }

    /**
     * Disables the error view
     */
    fun disableErrorView() {
        // Exiting loading with zero items enters EmptyState, which shows the container. The steps
        // after it clear and hide the container, so the order matters.
        exitLoadingState()
        with(binding) {
            rvErrorContainer.removeAllViews()
            rvErrorContainer.toGone()
        }
    }

    fun enterLoadingState() {
        state = LoadingState()
    }

    fun exitLoadingState() {
        // Handling the current count at once means an empty adapter moves straight on to
        // EmptyState. This also re-arms the end-of-list alert.
        state = LoadedState()
        state.handleAdapterChange(getItemCount())
    }

    fun getAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder>? = binding.recyclerView.adapter

    fun getItemCount(): Int = getAdapter()?.itemCount ?: 0

    fun getRecyclerView(): RecyclerView = binding.recyclerView

    /**
     * Hides the error screen
     */
    fun hideErrorView() {
        binding.rvErrorContainer.toGone()
    }

    /**
     * Replaces the container's content but changes neither visibility nor state. The
     * RecyclerListErrorView overload leaves loading first.
     */
    fun <B : ViewBinding> inflateErrorView(errorViewBinding: B): B {
        binding.rvErrorContainer.removeAllViews()
        binding.rvErrorContainer.addView(errorViewBinding.root)

        return errorViewBinding
    }

    fun loading(loading: Boolean) {
        if (loading) enterLoadingState()
        else exitLoadingState()
    }

    fun pauseScrollEndListeners() {
        mAlertEndOfListListener = false
    }

    fun resumeScrollEndListeners() {
        mAlertEndOfListListener = true
    }

    fun scrollToFirst() {
        binding.recyclerView.smoothScrollToPosition(0)
    }

    fun scrollToLast() {
        // The guard avoids asking for position -1 when the list is empty.
        if (layoutManager.itemCount > 0) binding.recyclerView.smoothScrollToPosition(layoutManager.itemCount - 1)
    }

    fun setAdapter(adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>?) {
        binding.recyclerView.let {
            // Registration is skipped when the adapter already has any observer, so passing the
            // same adapter again does not register adapterObserver twice. It happens before the
            // adapter is attached to the RecyclerView.
            if (adapter != null && !adapter.hasObservers()) {
                adapter.registerAdapterDataObserver(adapterObserver)
            }
            it.adapter = adapter
        }
    }

    fun setEndOfListListener(listener: () -> Unit) {
        // The wrapper clears the alert flag before calling, so the listener fires once per page. A
        // later adapter change in LoadedState, or resumeScrollEndListeners, arms it again.
        endOfListListener = {
            mAlertEndOfListListener = false
            listener()
        }
    }

    fun setFooterLoading(loading: Boolean) {
        // Passing false goes to LoadedState without checking the item count.
        state = if (loading) FooterLoadingBarState() else LoadedState()
    }

    fun setLayoutManager(layoutManager: LinearLayoutManager) {
        this.layoutManager = layoutManager
        binding.recyclerView.layoutManager = layoutManager
    }

    fun setOnScrollListener() {
        binding.recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Refresh is allowed only when there are no children or the first child's top
                    // is exactly 0.
                    if (canRefresh) {
                        val topRowVerticalPosition: Int? = recyclerView.getChildAt(0)?.top
                        val refreshAvailable: Boolean =
                            recyclerView.getChildAt(0) == null || topRowVerticalPosition == 0
                        setRefreshEnabled(refreshAvailable)
                    }
                    scrollMovementListener?.let {
                        // A dy of 0 is reported as scrolling up.
                        if (dy > 0) it.onScrollDown() else it.onScrollUp()
                    }
                    (layoutManager.run {
                        Triple(
                            itemCount,
                            (findFirstCompletelyVisibleItemPosition() + 1),
                            (findLastVisibleItemPosition() + 1)
                        )
                    }).let { (total, first, last) ->
                        if (first >= total - NUMBER_OF_ITEMS_LEFT || last == total) {
                            endOfListListener?.let {
                                if (mAlertEndOfListListener) it()
                            }
                        }
                    }
                }
            }
        )
    }

    fun setRefreshListener(listener: () -> Unit) {
        refreshListener = listener
    }

    fun setRefreshable(canRefresh: Boolean) {
        // Goes through the canRefresh setter, so the swipe layout is enabled or disabled at once.
        this.canRefresh = canRefresh
    }

    private fun setRefreshEnabled(enabled: Boolean) {
        binding.swipeRefreshLayout.isEnabled = enabled
    }

    /**
     * Shows the default error view
     */
    fun showDefaultErrorView() {
        binding.rvErrorContainer.toVisible()
    }

    fun inflateErrorView(errorView: RecyclerListErrorView): View {
        exitLoadingState()
        binding.rvErrorContainer.removeAllViews()
        binding.rvErrorContainer.addView(errorView)

        return errorView
    }

    /**
     * Each implementation applies its views in init, so constructing one is the transition.
     */
    interface State {
        fun handleAdapterChange(itemCount: Int)
    }

    /**
     * Shows the error container over the list and re-enables refresh through the canRefresh
     * setter. The footer bar's visibility is left as it was.
     */
    inner class EmptyState() : State {

        init {
            binding.rvErrorContainer.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.VISIBLE
            binding.progress.visibility = View.GONE
            binding.swipeRefreshLayout.isRefreshing = false
            setRefreshable(canRefresh)
        }

        override fun handleAdapterChange(itemCount: Int) {
            if (itemCount > 0) {
                state = LoadedState()
            }
        }

    }

    /**
     * Any adapter change leaves this state, which hides the footer bar through LoadedState or
     * leaves it as is for EmptyState.
     */
    inner class FooterLoadingBarState() : State {

        init {
            with(binding) {
                recyclerView.toVisible()
                progressFooter.toVisible()
                swipeRefreshLayout.isRefreshing = false
                rvErrorContainer.toGone()
                progress.toGone()
            }
        }

        override fun handleAdapterChange(itemCount: Int) {
            state = if (itemCount == 0) EmptyState() else LoadedState()
        }

    }

    /**
     * Only an item count of zero leads to EmptyState. Every change re-arms the end-of-list alert.
     */
    inner class LoadedState() : State {

        init {
            binding.recyclerView.visibility = View.VISIBLE
            binding.progress.visibility = View.GONE
            binding.rvErrorContainer.visibility = View.GONE
            binding.swipeRefreshLayout.isRefreshing = false
            binding.progressFooter.visibility = View.GONE
            setRefreshEnabled(canRefresh)
        }

        override fun handleAdapterChange(itemCount: Int) {
            if (itemCount == 0) {
                state = EmptyState()
            }
            mAlertEndOfListListener = true
        }

    }

    /**
     * Hides the list and the error container. The footer bar's visibility is left as it was.
     */
    inner class LoadingState() : State {

        init {
            binding.progress.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
            binding.rvErrorContainer.visibility = View.GONE
            binding.swipeRefreshLayout.isRefreshing = false
            setRefreshEnabled(false)
        }

        override fun handleAdapterChange(itemCount: Int) {
            if (itemCount == 0) {
                state = EmptyState()
            } else {
                state = LoadedState()
            }
        }

    }

    /**
     * Hides the error and progress views but leaves the spinner running and the list as it was.
     */
    inner class RefreshingState() : State {

        init {
            binding.rvErrorContainer.visibility = View.GONE
            binding.progress.visibility = View.GONE
        }

        override fun handleAdapterChange(itemCount: Int) {
            state = if (itemCount > 0) LoadedState() else EmptyState()
        }

    }

    /**
     * onScrollDown is called when dy is positive, onScrollUp otherwise.
     */
    interface ScrollMovementListener {
        fun onScrollDown()
        fun onScrollUp()
    }

    companion object {
        /**
         * How many items from the end the first fully visible row may be before the end-of-list
         * listener fires.
         */
        const val NUMBER_OF_ITEMS_LEFT = 5
    }
}
