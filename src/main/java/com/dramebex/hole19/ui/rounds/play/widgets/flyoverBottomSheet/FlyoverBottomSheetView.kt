/*
 * Hosts a Material bottom sheet inside a FrameLayout: a compact hole summary when collapsed, and a
 * hole grid plus a type-specific stub when expanded. setup must run once the view is already a
 * child of a CoordinatorLayout. It stores the callbacks, wires the grid, attaches the
 * BottomSheetBehavior callbacks, inflates the stub, and then calls onReady. Slide callbacks
 * cross-fade the two content groups and drive a scrim. State callbacks record the last stable
 * state, which later decides content visibility while settling and which gesture is reported on
 * expansion. Anything that reads the lateinit fields before setup throws
 * UninitializedPropertyAccessException.
 */
package com.dramebex.hole19.ui.rounds.play.widgets.flyoverBottomSheet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.TabBarPresentationGesture
import com.dramebex.hole19.databinding.BottomSheetFlyoverBinding
import com.dramebex.hole19.ui.rounds.play.widgets.flyoverBottomSheet.model.FlyoverBottomSheetHole
import hole19.ui.extensions.collapse
import hole19.ui.extensions.dimen
import hole19.ui.extensions.expand
import hole19.ui.extensions.getString
import hole19.ui.extensions.isCollapsed
import hole19.ui.extensions.isExpanded
import hole19.ui.extensions.onSystemBarsInsets
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toInvisible
import hole19.ui.extensions.toVisible
import hole19.ui.extensions.withRoundCorners

/**
 * A view of a bottom sheet that contains expanded and collapsed information about the round and hole.
 * Subclasses choose the expanded layout through [type] and bind the inflated
 * `binding.flyoverStub` in [bindStub].
 *
 * @see BottomSheetFlyoverBinding
 * @see R.layout.bottom_sheet_course_preview_expanded_stub
 */
abstract class FlyoverBottomSheetView<StubBinding : ViewBinding>(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Selects both the expanded stub layout and the button labels. RoundPlay and RoundReview share
     * one stub; PlayByPlay and CoursePreview share the other.
     */
    sealed interface FlyoverBottomViewType {
        data object RoundPlay : FlyoverBottomViewType
        data object CoursePreview : FlyoverBottomViewType
        data object RoundReview : FlyoverBottomViewType
        data object PlayByPlay : FlyoverBottomViewType
    }


    /**
     * Inflation goes through this wrapper, so the sheet's views resolve attributes from the bottom
     * sheet dialog theme rather than the host context's theme.
     */
    private val themedContext =
        ContextThemeWrapper(context, com.dramebex.hole19.R.style.Theme_Hole19_BottomSheetDialog)
    /**
     * Inflated and attached to this view during construction, so every child view exists before
     * setup runs.
     */
    val binding = BottomSheetFlyoverBinding.inflate(LayoutInflater.from(themedContext), this, true)
    /**
     * Assigned only in setupBottomSheet, so isCollapsed, expand, collapse and onPeekHeight throw
     * if they are called before setup.
     */
    private lateinit var bottomSheetBehaviour: BottomSheetBehavior<View>

    /**
     * Lazy so that onHoleClick is read on first access, which setupAdapter makes after setup has
     * assigned it. setHoles or onHoleSelected called earlier would throw.
     */
    private val holesAdapter by lazy { HolesGridAdapter(onHoleClick) }

    /**
     * Saves the last STABLE state of the bottom sheet to decide
     * if should show for expanded/collapsed information.
     * This is because we ignore all [BottomSheetBehavior.STATE_DRAGGING]
     * and [BottomSheetBehavior.STATE_SETTLING].
     *
     */
    private var lastStableState = BottomSheetBehavior.STATE_COLLAPSED

    /**
     * Becomes true on STATE_DRAGGING and false when the offset reaches exactly 0 or 1. While true,
     * onBottomSheetSettling leaves content visibility to the drag handling.
     */
    private var isDragging = false
    /**
     * Assigned synchronously by the inflate listener in setupViewStub, so it is readable only
     * after setup.
     */
    lateinit var viewStub: StubBinding

    /**
     * Set by an arrow handler just before expand(). The setOnStateChanges callback consumes it on
     * the next STATE_EXPANDED and reports ARROW_TAP.
     */
    private var expandedFromArrowClick: Boolean = false

    private lateinit var onPrimaryButtonClick: () -> Unit
    private lateinit var onSecondaryButtonClick: () -> Unit
    private lateinit var nextPage: () -> Unit
    private lateinit var previousPage: () -> Unit
    private lateinit var onHoleClick: (Int) -> Unit

    /**
     * Read during setup, both by setupViewStub and by the button labels, so it must be available
     * before setup is called.
     */
    abstract val type: FlyoverBottomViewType

    /**
     * Called once, from the stub's inflate listener, with the view that replaced the ViewStub.
     */
    abstract fun bindStub(inflated: View): StubBinding

    fun setup(
        onPrimaryButtonClick: () -> Unit,
        onSecondaryButtonClick: () -> Unit,
        nextPage: () -> Unit,
        previousPage: () -> Unit,
        onHoleClick: (Int) -> Unit,
        onReady: () -> Unit,
        scrimView: View,
    ) {
        this.onPrimaryButtonClick = onPrimaryButtonClick
        this.onSecondaryButtonClick = onSecondaryButtonClick
        this.nextPage = nextPage
        this.previousPage = previousPage
        this.onHoleClick = onHoleClick

        // The parent check comes first so that BottomSheetBehavior.from, which needs
        // CoordinatorLayout layout params, never runs on a wrong parent. Callbacks are assigned
        // above before setupAdapter creates the lazy adapter that reads onHoleClick.
        checkContainerIsCoordinatorLayout()
        setupAdapter()
        setupBottomSheet(scrimView)
        setupViewStub()
        // Invoked synchronously, after the behavior, listeners and stub are all in place.
        onReady()
    }

    /**
     * The [BottomSheetBehavior] requires the parent to be a [CoordinatorLayout].
     * We validate that early on to prevent issues later on.
     *
     */
    private fun checkContainerIsCoordinatorLayout() {
        // Before the view is attached, parent is null, so this check also fails and error throws
        // IllegalStateException.
        val isCoordinator = parent is CoordinatorLayout
        if (isCoordinator.not()) {
            error("\uD83D\uDCA5 The bottom sheet container must be a CoordinatorLayout")
        }
    }

    private fun setupBottomSheet(scrimView: View) {
        val bottomSheet = binding.root

        val radius = dimen(R.dimen.flyover_bottom_bar_radius).toFloat()
        bottomSheet.withRoundCorners(radius, true, false)

        // Starts hidden and fully transparent, matching the initial collapsed lastStableState.
        binding.flyoverExpandedInfo.toInvisible()
        binding.flyoverExpandedInfo.alpha = 0f

        // The behavior comes from this view's own layout params. isFitToContents makes the
        // expanded height follow the content and skips a half-expanded stop.
        bottomSheetBehaviour = BottomSheetBehavior.from<View>(this).apply {
            isFitToContents = true

            addBottomSheetCallback(object : BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) = Unit

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // The offset is 0 when collapsed and 1 when expanded, so at 0.5 the scrim is
                    // visible at half alpha. At 0 or below it is removed.
                    scrimView.visibility = if (slideOffset > 0f) View.VISIBLE else View.GONE
                    scrimView.alpha = slideOffset
                }
            })
        }

        scrimView.setOnClickListener { collapse() }

        onSystemBarsInsets { insets ->
            with(binding.flyoverExpandedInfo) {
                // Only the bottom padding is replaced rather than added to, so repeated inset
                // dispatches do not stack. For an inset of 48 px, the peek height becomes
                // BASE_PEEK_HEIGHT + 48.
                setPadding(paddingLeft, paddingTop, paddingRight, insets.bottom)
            }
            bottomSheetBehaviour.peekHeight = FlyoverBottomSheetViewKt.BASE_PEEK_HEIGHT + insets.bottom
        }

        setupOnDragListener()
        setupButtonsAndClickListeners()
    }

    private fun setupOnDragListener() {
        // This second callback handles content visibility only; the scrim is handled by the
        // callback registered above.
        bottomSheetBehaviour.addBottomSheetCallback(object : BottomSheetCallback() {

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Only EXPANDED and COLLAPSED update lastStableState, so during drag or settle it
                // still holds the state being left.
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING -> onBottomSheetDragging()
                    BottomSheetBehavior.STATE_SETTLING -> onBottomSheetSettling()

                    BottomSheetBehavior.STATE_HALF_EXPANDED,
                    BottomSheetBehavior.STATE_HIDDEN,
                    -> Unit

                    BottomSheetBehavior.STATE_EXPANDED,
                    BottomSheetBehavior.STATE_COLLAPSED,
                    -> lastStableState = newState
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

                // Collapsed information will range from 1 -> 0 as the sheet gets expanded.
                binding.flyoverCollapsedInfo.root.alpha = 1f - slideOffset

                //Expanded information will range from 0 -> 1 as the sheet gets expanded.
                binding.flyoverExpandedInfo.alpha = slideOffset

                // The end handlers run only when the offset equals exactly 1 or 0; intermediate
                // offsets only change the alphas.
                when (slideOffset) {
                    1f -> onBottomSheetExpanded()
                    0f -> onBottomSheetCollapsed()

                    else -> Unit
                }
            }

        })
    }

    /**
     * Expanded content becomes INVISIBLE and keeps its layout space, while collapsed content is
     * shown again.
     */
    private fun onBottomSheetCollapsed() {
        isDragging = false
        binding.flyoverExpandedInfo.toInvisible()
        binding.flyoverCollapsedInfo.root.toVisible()
    }

    /**
     * Both groups are made visible so the alpha cross-fade in onSlide is seen while the finger
     * moves.
     */
    private fun onBottomSheetDragging() {
        isDragging = true
        binding.flyoverExpandedInfo.toVisible()
        binding.flyoverCollapsedInfo.root.toVisible()
    }

    /**
     * Reached without a prior drag, for example after expand() or an indicator tap. The content
     * switches at once to the target state, the opposite of lastStableState, while onSlide still
     * fades the alphas.
     */
    private fun onBottomSheetSettling() {
        if (isDragging) return

        if (lastStableState == BottomSheetBehavior.STATE_EXPANDED) {
            onBottomSheetCollapsed()
        } else {
            onBottomSheetExpanded()
        }
    }

    /**
     * Collapsed content becomes GONE here, unlike the INVISIBLE used for expanded content when
     * collapsed, so it is removed from layout.
     */
    private fun onBottomSheetExpanded() {
        isDragging = false
        binding.flyoverCollapsedInfo.root.toGone()
        binding.flyoverExpandedInfo.toVisible()
    }

    private fun setupViewStub() {
        // Both layout groups are listed, so every FlyoverBottomViewType maps to a stub.
        binding.flyoverStub.layoutResource = when (type) {
            FlyoverBottomViewType.RoundPlay,
            FlyoverBottomViewType.RoundReview,
            -> R.layout.bottom_sheet_round_play_expanded_stub

            FlyoverBottomViewType.PlayByPlay,
            FlyoverBottomViewType.CoursePreview,
            -> R.layout.bottom_sheet_course_preview_expanded_stub
        }

        // The listener is set before inflate(), so viewStub is assigned within that call. The stub
        // is replaced after inflating, so a second setup call would inflate a stub that is no
        // longer there.
        binding.flyoverStub.setOnInflateListener { _, inflated ->
            viewStub = bindStub(inflated)
        }

        binding.flyoverStub.inflate()
    }

    private fun setupAdapter() {
        binding.holesRecyclerView.apply {
            // Five fixed columns. setHasFixedSize tells RecyclerView that adapter changes do not
            // alter its own size.
            layoutManager = GridLayoutManager(context, 5)
            adapter = holesAdapter

            setHasFixedSize(true)
        }
    }

    private fun setupButtonsAndClickListeners() {
        binding.primaryButton.setOnClickListener { onPrimaryButtonClick() }
        // Labels by type: RoundPlay gives finish, CoursePreview gives schedule, and RoundReview or
        // PlayByPlay give finish review.
        binding.primaryButton.text = getString(when (type) {
            FlyoverBottomViewType.RoundPlay -> R.string.round_finish
            FlyoverBottomViewType.CoursePreview -> R.string.round_scheduleRound
            FlyoverBottomViewType.RoundReview,
            FlyoverBottomViewType.PlayByPlay -> R.string.round_finishReview
        })

        binding.secondaryButton.setOnClickListener { onSecondaryButtonClick() }
        // CoursePreview and PlayByPlay show exit preview; RoundPlay and RoundReview show the
        // scorecard label.
        binding.secondaryButton.text = getString(when (type) {
            FlyoverBottomViewType.CoursePreview,
            FlyoverBottomViewType.PlayByPlay -> R.string.coursePreview_exitPreview
            FlyoverBottomViewType.RoundPlay,
            FlyoverBottomViewType.RoundReview -> R.string.round_myScorecard
        })

        // set the root view in a onClick for the collapsed hole information
        binding.flyoverCollapsedInfo.holeInformation.root.setOnClickListener {
            expand()
        }

        binding.flyoverIndicator.setOnClickListener {
            // If neither check holds, the tap does nothing.
            when {
                isCollapsed() -> expand()
                isExpanded() -> collapse()
            }
        }

        //Since we start in the first page, the left arrow expands the sheet
        setOnArrowsClick(isFirstPage = true, isLastPage = false)
    }

    fun isCollapsed(): Boolean = bottomSheetBehaviour.isCollapsed

    fun isExpanded(): Boolean = bottomSheetBehaviour.isExpanded

    fun expand() = bottomSheetBehaviour.expand()

    /**
     * Passes onCollapsed on to the collapse extension; the default is a no-op.
     */
    fun collapse(onCollapsed: () -> Unit = {}) = bottomSheetBehaviour.collapse(onCollapsed)

    /**
     * Updates the collapsed summary and the grid's selection, keyed by holeNumber.
     */
    fun onHoleSelected(flyoverBottomSheetHole: FlyoverBottomSheetHole) {
        setCollapsedHoleData(flyoverBottomSheetHole)
        holesAdapter.selectHole(flyoverBottomSheetHole.holeNumber)
    }

    /**
     * Each call registers another callback, so calling it twice reports every transition twice.
     * This relies on callbacks running in registration order: by the time STATE_EXPANDED arrives
     * here, the earlier callback has already set lastStableState to EXPANDED, so the else branch
     * fires onExpanded. STATE_DRAGGING from collapsed still sees COLLAPSED and fires onExpanding.
     */
    fun setOnStateChanges(
        onExpanding: () -> Unit = {},
        onExpanded: (TabBarPresentationGesture) -> Unit = {},
    ) {
        bottomSheetBehaviour.addBottomSheetCallback(object : BottomSheetCallback() {
            var isUserDragging: Boolean = false

            override fun onStateChanged(bottomSheet: View, newState: Int) {

                // Leaving the collapsed state by dragging or settling means the sheet starts expanding.
                if (lastStableState == BottomSheetBehavior.STATE_COLLAPSED) {
                    if (newState in listOf(
                            BottomSheetBehavior.STATE_DRAGGING,
                            BottomSheetBehavior.STATE_SETTLING
                        )
                    ) onExpanding()
                } else {
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        // Gesture traces: DRAGGING, then SETTLING, then EXPANDED reports DRAG.
                        // expand() without a drag reports TAP. An arrow tap reports ARROW_TAP and
                        // clears the flag.
                        onExpanded(
                            if (expandedFromArrowClick) {
                                expandedFromArrowClick = false
                                TabBarPresentationGesture.ARROW_TAP
                            } else if (isUserDragging) TabBarPresentationGesture.DRAG else TabBarPresentationGesture.TAP
                        )
                    }
                }

                // Update the isUserDragging variable to know which type of gesture was used.
                if (newState in listOf(
                        BottomSheetBehavior.STATE_DRAGGING,
                        BottomSheetBehavior.STATE_COLLAPSED,
                        BottomSheetBehavior.STATE_EXPANDED
                    )
                ) {
                    // This runs after onExpanded, so STATE_EXPANDED reads the drag flag before
                    // resetting it to false. SETTLING leaves the flag unchanged.
                    isUserDragging = newState == BottomSheetBehavior.STATE_DRAGGING
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
        })
    }

    /**
     * Replaces both arrow listeners. At the first or last page, the arrow on that side expands the
     * sheet instead of paging.
     */
    fun setOnArrowsClick(isFirstPage: Boolean, isLastPage: Boolean) {
        binding.flyoverCollapsedInfo.apply {
            leftArrowButton.setOnClickListener {
                if (isFirstPage) {
                    expandedFromArrowClick = true
                    expand()
                } else {
                    previousPage()
                }
            }

            rightArrowButton.setOnClickListener {
                if (isLastPage) {
                    expandedFromArrowClick = true
                    expand()
                } else {
                    nextPage()
                }
            }
        }
    }

    fun onPageSelected(position: Int, pageCount: Int) {
        val isFirst = position == 0
        // isLast is true only when position equals pageCount itself.
        val isLast = position == pageCount

        setOnArrowsClick(isFirstPage = isFirst, isLastPage = isLast)
    }

    fun setCollapsedHoleData(flyoverBottomSheetHole: FlyoverBottomSheetHole) =
        with(binding.flyoverCollapsedInfo.holeInformation) {
            // Pad the hole number to two digits
            holeNumber.text = String.format("%02d", flyoverBottomSheetHole.holeNumber)
            parValue.text = flyoverBottomSheetHole.par.toString()
            strokeIndexValue.text = flyoverBottomSheetHole.strokeIndex.toString()
            extraStrokesLayout.setExtraStrokes(flyoverBottomSheetHole.extraStrokes)
        }

    fun setHoles(holes: List<FlyoverBottomSheetHole>, columns: Int = 1) {
        // The columns value is passed on to the adapter and defaults to 1.
        holesAdapter.setHoles(holes, columns)
    }

    fun onPeekHeight(onHeight: (Int) -> Unit) {
        // If a layout pass has completed and none is pending, the height is reported now.
        // Otherwise it waits for the next layout change.
        if (isLaidOut && !isLayoutRequested) {
            // The reported height subtracts the corner radius: a peek of 200 px with a 16 px
            // radius reports 184.
            onHeight(bottomSheetBehaviour.peekHeight - dimen(R.dimen.flyover_bottom_bar_radius))
            return
        }
        addOnLayoutChangeListener(object : OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int,
            ) {
                // The listener removes itself first, so onHeight fires at most once per
                // onPeekHeight call.
                v.removeOnLayoutChangeListener(this)
                onHeight(bottomSheetBehaviour.peekHeight - dimen(R.dimen.flyover_bottom_bar_radius))
            }
        })
    }

    fun setSecondaryButtonVisibility(isVisible: Boolean) {
        // GONE also removes the button from layout, not just from view.
        binding.secondaryButton.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setTouchEnabled(enabled: Boolean) {
        // This sets the enabled flag on this FrameLayout only; View.setEnabled does not pass it on
        // to the children.
        isEnabled = enabled
    }

}
