/*
 * A header-style picker that slides down into view and, on a header tap, grows its card to fill
 * the parent while a list slides up from below. Tapping the header again, or picking an item,
 * slides the list back down and then shrinks the card to header height. The parent's height is
 * read once by a global layout listener and sets both the expanded card height and how far the
 * list travels. The header is disabled on each tap and re-enabled only when the show-list or
 * collapse animation ends, so transitions cannot overlap. The isCancel flag decides whether
 * closing restores the default item.
 */
package hole19.ui.widgets.volatilepicker

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.dramebex.hole19.ui.R
import com.dramebex.hole19.ui.databinding.LayoutSmallPickerBinding
import hole19.ui.extensions.inflater
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible

class SmallPicker(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding = LayoutSmallPickerBinding.inflate(inflater(), this, true)

    /**
     * Stays 0 until a layout pass finds the parent with a nonzero height.
     */
    private var parentHeight: Int = 0
    private var recyclerViewCreated: Boolean = false

    private val headerMarginTopPx = resources.getDimension(R.dimen.small_picker_margin_top)
    private val headerMarginsPx = resources.getDimension(R.dimen.small_picker_margins)
    private val headerHeightPx = resources.getDimension(R.dimen.small_picker_header_height)
    private val footerHeightPx = resources.getDimension(R.dimen.picker_footer_height)
    /**
     * Full vertical offset that moves the view completely above its resting place during show and
     * hide.
     */
    private val headerHeightWithMarginsPx = headerHeightPx + headerMarginTopPx + headerMarginsPx

    /**
     * Distance the list slides: parent height minus header, footer and both margins. For example,
     * a parent of 1000 with header 56, footer 48, top margin 16 and margins 8 gives 872.
     */
    private var listContainerHeightPx: Int = 0

    /**
     * Set only by a header tap while expanded, and cleared by show; it makes hidePickerList
     * restore the default item and makes hide call notifyHide.
     */
    private var isCancel = false
    private var progressBarAnimationCanceled = false
    private var isExpanded = false

    private var listener: VolatilePickerListener? = null
    private var eventsListener: PickerEventsListener? = null

    /**
     * Lazy, so the same instance is both added and removed. It recomputes the sizes on every
     * layout and removes itself once the parent reports a nonzero height.
     */
    private val treeObserverListener by lazy {
        ViewTreeObserver.OnGlobalLayoutListener {
            parentHeight = (parent as View).height
            listContainerHeightPx =
                (parentHeight - headerHeightPx - footerHeightPx - headerMarginTopPx - headerMarginsPx).toInt()

            if (parentHeight != 0) {
                removeTreeListener()
            }
        }
    }

    init {
        // set initial state of the list container view
        binding.listsContainer.toGone()
        binding.pickerListView.toGone()

        // Disabling here blocks repeated taps until the running animation re-enables the header.
        binding.headerContainer.setOnClickListener {
            binding.headerContainer.isEnabled = false
            if (isExpanded) {
                // Marks this close as a cancel, so the default item is reported again once the
                // list is hidden.
                isCancel = true
                hidePickerList()
            } else {
                expandHeader()
            }
        }
    }

    /**
     * Collapse the header and hide the picker list.
     * In case the user selection was canceled, display again the default selection.
     */
    fun collapse() {
        // The list slides out before the card shrinks. This call does not set isCancel, so only an
        // earlier header tap causes the default to be restored.
        hidePickerList()
    }

    /**
     * Hide the header.
     */
    fun hide() {
        if (visibility == View.VISIBLE) {
            // Only a visible picker animates; it slides up by the full header offset and then
            // becomes gone.
            animate()
                .translationY(-headerHeightWithMarginsPx)
                .setDuration(DURATION_SHORT)
                .setInterpolator(AnticipateOvershootInterpolator())
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        toGone()
                        eventsListener?.onHide()
                        if (isCancel) {
                            notifyHide()
                        }
                    }
                })
                .start()
        }
    }

    /**
     * Called when the picker is hidden after a canceled selection; currently does nothing.
     */
    fun notifyHide() {
    }

    /**
     * Display the default selection.
     */
    fun displayDefaultSelection() {
        // The default is updated to each confirmed pick in onItemClick, so a cancel re-reports the
        // last confirmed choice.
        val defaultSelection = binding.pickerListView.defaultItem
        listener?.onPickerItemSelected(defaultSelection)
    }

    /**
     * Fill the view with the provided list of items
     * and keep track of the select item through the default selected value provided.
     */
    fun show(list: List<PickerItem>, title: String, defaultPosition: Int = 0) {
        // An already visible picker keeps its current items and title; the arguments are ignored.
        if (visibility == View.VISIBLE) {
            return
        }

        resetValues()
        setupRecyclerView()
        updateTextOption(title)

        // Starts exactly one header offset above its place and fully opaque, then slides down to
        // 0.
        translationY = -headerHeightWithMarginsPx
        alpha = 1f
        toVisible()

        animate()
            .translationY(0f)
            .setInterpolator(OvershootInterpolator())
            .setDuration(DURATION_SHORT)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Items are handed to the list only after the slide-in has finished.
                    binding.pickerListView.setItems(list, defaultPosition)
                    eventsListener?.onShow()
                }
            })
            .start()
    }

    /**
     * Notifies the listener with the selected item
     */
    fun notifySelection() {
        val picked = binding.pickerListView.selectedItem
        listener?.onPickerItemSelected(picked)
    }

    /**
     * Sets the components back to the default values
     */
    private fun resetValues() {
        isCancel = false
        progressBarAnimationCanceled = false
        binding.headerContainer.isEnabled = true
    }

    /**
     * Sets up the recycler view if it was not created yet
     */
    private fun setupRecyclerView() {
        // The item click listener is installed once and reused by every later show call.
        if (!recyclerViewCreated) {
            binding.pickerListView.setup(false, object : OnPickerItemClickListener {

                override fun onItemClick(position: Int, value: String) {
                    updateTextOption(value)
                    // Making the clicked position the new default lets a later cancel return to
                    // this choice. The click then notifies the listener and closes the list.
                    binding.pickerListView.defaultItemPosition = binding.pickerListView.selectedItemPosition
                    notifySelection()
                    hidePickerList()
                }

            })
            recyclerViewCreated = true
        }
    }

    /**
     * Update the title of the header
     */
    fun updateTextOption(text: String) {
        binding.textOption.text = text
    }

    /**
     * Sets an icon for the header view of the picker
     */
    fun setHeaderIcon(@DrawableRes iconRes: Int) {
        binding.headerIconView.setImageResource(iconRes)
    }

    /**
     * Set the provided listener as the main listener of this picker
     */
    fun setListener(listener: VolatilePickerListener) {
        this.listener = listener
    }

    /**
     * Register an [PickerEventsListener] to be notified on main picker events
     */
    fun registerEventsListener(listener: PickerEventsListener) {
        eventsListener = listener
    }

    /**
     * Expand the header to take all space possible
     */
    fun expand() {
        expandHeader()
    }

    /**
     * Returns the header view, which marks the bounds of the picker button.
     */
    fun getViewBounds(): View = binding.headerContainer

    private fun expandHeader() {
        // Animates the card from its current measured height to the parent height minus the top
        // margin and the margins.
        val animator = ValueAnimator.ofInt(
            binding.cardView.measuredHeightAndState,
            parentHeight - headerMarginsPx.toInt() - headerMarginTopPx.toInt()
        )
        // Each frame writes the animated value into the card's layout params, which triggers a new
        // layout.
        animator.addUpdateListener { valueAnimator ->
            val number: Int = valueAnimator.animatedValue as Int
            val params: LayoutParams = binding.cardView.layoutParams as LayoutParams
            params.height = number
            binding.cardView.layoutParams = params
        }
        animator.interpolator = FastOutSlowInInterpolator()
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                isExpanded = true
                showPickerList()
                eventsListener?.onExpand()
            }
        })
        // onPickerExpand fires before the animation starts, while eventsListener.onExpand fires
        // after it ends, once the list is showing.
        listener?.onPickerExpand()
        animator.start()
    }

    private fun collapseHeader() {
        // Shrinks from the full parent height down to the header height.
        val animator = ValueAnimator.ofInt(parentHeight, headerHeightPx.toInt())
        animator.addUpdateListener { valueAnimator ->
            val number: Int = valueAnimator.animatedValue as Int
            val params: LayoutParams = binding.cardView.layoutParams as LayoutParams
            params.height = number
            binding.cardView.layoutParams = params
        }
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                isExpanded = false
                // Re-enabling here is what allows the next tap to expand the picker again.
                binding.headerContainer.isEnabled = true
                eventsListener?.onCollapse()
            }
        })
        listener?.onPickerCollapse()
        animator.start()
    }

    private fun showPickerList() {
        binding.listsContainer.toVisible()
        // Places the list one container height below its resting place before revealing it, so it
        // slides up into view.
        binding.pickerListView.translationY = listContainerHeightPx.toFloat()
        binding.pickerListView.toVisible()
        binding.pickerListView
            .animate()
            .translationY(0f)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animator: Animator) {
                    binding.headerContainer.isEnabled = true
                }
            })
            .start()
    }

    private fun hidePickerList() {
        binding.pickerListView
            .animate()
            .translationY(listContainerHeightPx.toFloat())
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animator: Animator) {
                    // The card shrinks only after the list has fully left. Both list views are
                    // hidden so the collapsed card shows just the header.
                    collapseHeader()

                    binding.listsContainer.toGone()
                    binding.pickerListView.toGone()

                    if (isCancel) {
                        displayDefaultSelection()
                    }
                }
            })
            .start()
    }

    /**
     * Observe changes in the layout and update the [listContainerHeightPx] when needed.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A dead observer cannot take listeners, so registration is skipped in that case.
        if (viewTreeObserver.isAlive) {
            viewTreeObserver.addOnGlobalLayoutListener(treeObserverListener)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removes the listener here as well, because it stays registered while the parent height
        // is still 0.
        removeTreeListener()
    }

    private fun removeTreeListener() {
        if (viewTreeObserver.isAlive) {
            viewTreeObserver.removeOnGlobalLayoutListener(treeObserverListener)
        }
    }

    companion object {
        /**
         * Duration of the show and hide slides; the expand, collapse and list animations do not
         * set a duration.
         */
        const val DURATION_SHORT = 300L
    }
}
