/*
 * A card view that slides down from above with a countdown bar. If the countdown runs out, it
 * reports the default pair of items and slides away. Tapping the header stops the countdown. It
 * then widens the card, stretches it to the parent's full height, and reveals two picker lists and
 * a save/cancel footer. Saving or cancelling reverses those steps: lists and footer slide out, the
 * card collapses and regains its margins, and after a short delay hide() reports the pair chosen
 * by the isSave and isCancel flags. The parent's size comes from a global layout listener
 * registered when the view is attached, and every sizing animation depends on it.
 */
package hole19.ui.widgets.volatilepicker

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.dramebex.hole19.ui.R
import com.dramebex.hole19.ui.databinding.LayoutComboVolatilePickerBinding
import hole19.ui.extensions.inflater
import hole19.ui.extensions.setMargin
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible

class ComboVolatilePicker(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become direct children of
     * this FrameLayout.
     */
    private val binding = LayoutComboVolatilePickerBinding.inflate(inflater(), this, true)

    /**
     * isSave and isCancel decide what hide() reports when it ends; resetValues clears both on
     * every show.
     */
    private var isSave = false
    private var isCancel = false
    /**
     * Guards setupRecyclerView so the lists are set up only once per instance, even though show
     * can run many times.
     */
    private var createdRecyclerView = false
    /**
     * Zero means no countdown is running; it is set when the bar animation starts and cleared by
     * cancel and pause.
     */
    private var startTime: Long = 0
    /**
     * Adds up across several pauses; cancelProgressBar leaves it alone, and only resetValues
     * clears it.
     */
    private var elapsedTime: Long = 0
    private var isProgressPaused = false

    private val margin = context.resources.getDimension(R.dimen.combo_picker_margins)
    private val headerHeight = context.resources.getDimension(R.dimen.picker_header_height)
    private val footerHeight = context.resources.getDimension(R.dimen.picker_footer_height)
    private val cardViewRadius = context.resources.getDimension(R.dimen.picker_radius)
    /**
     * The whole view is moved up by this distance to sit fully above its resting place, both
     * before show slides it in and when hide slides it out.
     */
    private val headerHeightWithMargins = headerHeight + margin + margin

    /**
     * These three stay zero until the parent has been laid out and measured by
     * treeObserverListener.
     */
    private var headerWidth: Int = 0
    private var parentHeightFull: Int = 0
    private var listContainerHeight: Int = 0

    /**
     * Created without a looper argument, so it uses the looper of the thread that builds the view.
     */
    private val delayedHandler = Handler()
    private val delayedFinalAnimation = Runnable { hide() }

    // Fires when the progress bar runs out without user interaction
    private val timeoutRunnable: Runnable = Runnable {
        notifyDefaultSelection()
        hide()
    }

    // Measures the parent once it has been laid out, then unregisters itself
    private val treeObserverListener by lazy {
        ViewTreeObserver.OnGlobalLayoutListener {
            parentHeightFull = (parent as View).height
            headerWidth = ((parent as View).width - margin - margin).toInt()
            // Pixel arithmetic: for a parent of 800 with a header of 56 and a footer of 64, the
            // lists get 680.
            listContainerHeight = (parentHeightFull - headerHeight - footerHeight).toInt()

            // While the parent still reports zero height, the listener stays registered and
            // measures again on every layout pass.
            if (parentHeightFull != 0) {
                removeTreeListener()
            }
        }
    }

    private var listener: VolatilePickerListener? = null
    private var eventsListener: PickerEventsListener? = null

    /**
     * Starts collapsed, with the buttons disabled until showPickerLists finishes sliding the lists
     * in.
     */
    init {
        binding.footer.toGone()
        binding.listsContainer.toGone()
        binding.pickerLists.toGone()
        binding.buttonSave.isEnabled = false
        binding.buttonCancel.isEnabled = false

        binding.headerContainer.setOnTouchListener(
            ClickOrSwipeToDismissTouchListener(
                this,
                object : ClickOrSwipeToDismissTouchListener.Callback {
                    override fun onClick() {
                        // Disabling the header stops repeated taps from starting the expand chain
                        // again; resetValues turns it back on.
                        binding.headerContainer.isEnabled = false
                        cancelProgressBar()
                        growHeaderAnimation()
                    }

                    // Dismissal skips the hide animation and the isSave/isCancel check, and always
                    // reports the default pair.
                    override fun onDismiss() {
                        cancelProgressBar()
                        this@ComboVolatilePicker.toGone()
                        notifyDefaultSelection()
                        eventsListener?.onDismiss()
                    }
                })
        )

        binding.buttonSave.setOnClickListener {
            // The flag is set before the animation chain starts, so the hide() that runs at the
            // end reports selectedItem. Disabling both buttons blocks a second submission.
            isSave = true
            binding.buttonSave.isEnabled = false
            binding.buttonCancel.isEnabled = false

            updateTextOptionLeft(binding.pickerListLeftView.selectedItem.text)
            updateTextOptionRight(binding.pickerListRightView.selectedItem.text)
            hidePickerLists()
            hideFooterView()
        }

        binding.buttonCancel.setOnClickListener {
            isCancel = true
            binding.buttonSave.isEnabled = false
            binding.buttonCancel.isEnabled = false

            // Cancel puts the header labels back to the default items, because item clicks may
            // have changed them.
            updateTextOptionLeft(binding.pickerListLeftView.defaultItem.text)
            updateTextOptionRight(binding.pickerListRightView.defaultItem.text)
            hidePickerLists()
            hideFooterView()
        }
    }

    /**
     * The card's height goes from the full parent height down to the header height. When it ends,
     * shrinkHeaderAnimation restores the margins and schedules hide. onPickerCollapse fires before
     * the animation starts, not after it.
     */
    fun collapseHeader() {
        ValueAnimator.ofInt(parentHeightFull, headerHeight.toInt()).apply {
            addUpdateListener { animation ->
                val value = animation.animatedValue as Int
                binding.cardView.layoutParams = (binding.cardView.layoutParams as FrameLayout.LayoutParams).apply { height = value }
            }

            interpolator = AccelerateDecelerateInterpolator()

            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    shrinkHeaderAnimation()
                    eventsListener?.onCollapse()
                }
            })

            listener?.onPickerCollapse()
            start()
        }
    }

    /**
     * The card's height goes from its current measured height up to parentHeightFull, and the
     * overshoot interpolator may briefly go past that target. Only when it ends do the list
     * container, footer and picker lists appear.
     */
    fun expandHeader() {
        ValueAnimator.ofInt(
            binding.cardView.measuredHeightAndState,
            parentHeightFull
        ).apply {
            addUpdateListener { animation ->
                val value = animation.animatedValue as Int
                binding.cardView.layoutParams = (binding.cardView.layoutParams as FrameLayout.LayoutParams).apply { height = value }
            }

            interpolator = OvershootInterpolator()

            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    binding.listsContainer.toVisible()
                    eventsListener?.onExpand()
                    showFooterView()
                    showPickerLists()
                }
            })

            start()
        }
    }

    fun getViewBounds(): View = binding.headerContainer

    /**
     * First step of expansion: the card's margin shrinks from margin to 0. At the end the progress
     * bar is hidden, the corners become square and expandHeader runs.
     */
    fun growHeaderAnimation() {
        val layoutParams = binding.cardView.layoutParams as FrameLayout.LayoutParams

        ValueAnimator.ofInt(margin.toInt(), 0).apply {
            addUpdateListener { animation ->
                val pos = animation.animatedValue as Int
                layoutParams.setMargin(pos)
                binding.cardView.layoutParams = layoutParams
            }

            interpolator = OvershootInterpolator()

            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    binding.progressBar.toGone()
                    binding.cardView.radius = 0f
                    expandHeader()
                }
            })

            listener?.onPickerExpand()
            start()
        }
    }

    fun removeTreeListener() {
        // A ViewTreeObserver that is no longer alive throws when a listener is removed, so the
        // check is done first. This method runs both from the listener itself and on detach.
        if (viewTreeObserver.isAlive) {
            viewTreeObserver.removeOnGlobalLayoutListener(treeObserverListener)
        }
    }

    /**
     * The bar is scaled relative to its own width. For example, a headerWidth of 1000 and a bar
     * width of 50 give a scaleX of 40. The timeout is posted when the animation starts, with the
     * same duration, so the picker closes when the bar finishes.
     */
    fun startProgressBar(duration: Long) {
        binding.progressBar
            .animate()
            .scaleX((headerWidth.toFloat()) / binding.progressBar.width * 2)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setDuration(duration)
            .setListener(object : AnimatorListenerAdapter() {

                override fun onAnimationStart(animation: Animator) {
                    startTime = System.currentTimeMillis()
                    delayedHandler.postDelayed(timeoutRunnable, duration)
                }
            })
            .start()
    }

    /**
     * Stops both the animation and the pending timeout. elapsedTime is kept, so it is not a full
     * reset.
     */
    fun cancelProgressBar() {
        binding.progressBar.animate().cancel()
        delayedHandler.removeCallbacks(timeoutRunnable)
        startTime = 0L
        isProgressPaused = false
    }

    fun pauseProgressBar() {
        // A startTime of 0 means no countdown is running, so there is nothing to pause.
        if (startTime == 0L) {
            return
        }

        val now = System.currentTimeMillis()
        // Adds the time since the latest start. For example, a pause 1500 ms after a 4000 ms start
        // gives 1500, and resume then runs the remaining 2500 ms.
        elapsedTime += now - startTime
        startTime = 0L
        isProgressPaused = true
        binding.progressBar.animate().cancel()
        delayedHandler.removeCallbacks(timeoutRunnable)
    }

    fun resumeProgressBar() {
        // Only a countdown that pause stopped can be resumed; otherwise the call does nothing.
        if (!isProgressPaused) {
            return
        }
        isProgressPaused = false
        // If the paused time has already reached 4000 ms, nothing restarts, so neither the bar nor
        // the timeout runs again. Otherwise the bar scales on from wherever the cancel left it,
        // over the remaining time.
        if (PROGRESS_BAR_DURATION_MS > elapsedTime) {
            startProgressBar(PROGRESS_BAR_DURATION_MS - elapsedTime)
        }
    }

    /**
     * Last step of collapsing: the rounded corners come back right away, the margin grows from 0
     * to margin, and then hide is posted after DURATION_SHORT.
     */
    fun shrinkHeaderAnimation() {
        binding.cardView.radius = cardViewRadius
        val layoutParams = binding.cardView.layoutParams as FrameLayout.LayoutParams

        ValueAnimator.ofInt(0, margin.toInt()).apply {
            addUpdateListener { animation ->
                val pos = animation.animatedValue as Int
                layoutParams.setMargin(pos)
                binding.cardView.layoutParams = layoutParams
            }

            interpolator = OvershootInterpolator()

            addListener(object : AnimatorListenerAdapter() {

                override fun onAnimationEnd(animation: Animator) {
                    delayedHandler.postDelayed(delayedFinalAnimation, DURATION_SHORT)
                }
            })

            start()
        }
    }

    /**
     * Does nothing unless the view is visible. isCancel is checked before isSave. After a timeout
     * both flags are false, so nothing is reported here, and timeoutRunnable has already reported
     * the defaults.
     */
    fun hide() {
        if (this@ComboVolatilePicker.visibility == View.VISIBLE) {
            this@ComboVolatilePicker
                .animate()
                .translationY(-headerHeightWithMargins)
                .setDuration(DURATION_SHORT)
                .setInterpolator(AnticipateOvershootInterpolator())
                .setListener(object : AnimatorListenerAdapter() {

                    override fun onAnimationEnd(animation: Animator) {
                        cancelProgressBar()
                        this@ComboVolatilePicker.toGone()
                        eventsListener?.onHide()

                        when {
                            this@ComboVolatilePicker.isCancel -> notifyDefaultSelection()
                            this@ComboVolatilePicker.isSave -> notifySelection()
                        }
                    }
                })
                .start()
        }
    }

    /**
     * When the footer's slide-out ends, the lists container is hidden and collapseHeader starts,
     * so collapsing waits for the footer. hidePickerLists runs at the same time.
     */
    fun hideFooterView() {
        binding.footer.animate()
            .translationY(footerHeight)
            .setInterpolator(AnticipateOvershootInterpolator())
            .setListener(object : AnimatorListenerAdapter() {

                override fun onAnimationEnd(animator: Animator) {
                    binding.footer.toGone()
                    binding.listsContainer.toGone()
                    collapseHeader()
                }
            })
            .start()
    }

    fun hidePickerLists() {
        binding.pickerLists.animate()
            .translationY(listContainerHeight.toFloat())
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setListener(object : AnimatorListenerAdapter() {

                override fun onAnimationEnd(animator: Animator) {
                    binding.pickerLists.toGone()
                }
            })
            .start()
    }

    /**
     * Reports each list's defaultItem. The timeout, swipe dismissal and cancel paths use this.
     */
    fun notifyDefaultSelection() {
        listener?.onPickerPairSelected(
            binding.pickerListLeftView.defaultItem,
            binding.pickerListRightView.defaultItem
        )
    }

    /**
     * Reports each list's selectedItem; this runs only after save, through hide().
     */
    fun notifySelection() {
        listener?.onPickerPairSelected(
            binding.pickerListLeftView.selectedItem,
            binding.pickerListRightView.selectedItem
        )
    }

    /**
     * The same lazy listener instance is registered on every attach, so removeTreeListener can
     * find and remove it later.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (viewTreeObserver.isAlive) {
            viewTreeObserver.addOnGlobalLayoutListener(treeObserverListener)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Removes a pending delayed hide and the countdown so neither fires after the view has
        // left the window.
        delayedHandler.removeCallbacks(delayedFinalAnimation)
        cancelProgressBar()
        removeTreeListener()
    }

    /**
     * Runs at the start of each show, so the pause totals, the flags and header tapping start
     * fresh each time.
     */
    fun resetValues() {
        startTime = 0L
        elapsedTime = 0L
        isProgressPaused = false

        isCancel = false
        isSave = false
        binding.headerContainer.isEnabled = true
    }

    fun setListener(listener: VolatilePickerListener) {
        this.listener = listener
    }

    fun setColor(@ColorInt color: Int) {
        binding.cardView.setCardBackgroundColor(color)
    }

    fun setHeaderIcon(@DrawableRes iconRes: Int) {
        binding.headerView.setImageResource(iconRes)
    }

    fun setPositiveButtonLabel(text: String) {
        binding.buttonSave.text = text
    }

    fun setNegativeButtonLabel(text: String) {
        binding.buttonCancel.text = text
    }

    fun setupRecyclerView() {
        if (!createdRecyclerView) {
            // Item clicks update the header labels as the user picks, but the listener is told of
            // a choice only when hide runs after save.
            binding.pickerListLeftView.setup(false, object : OnPickerItemClickListener {
                override fun onItemClick(index: Int, name: String) {
                    updateTextOptionLeft(name)
                }
            })

            binding.pickerListRightView.setup(true, object : OnPickerItemClickListener {
                override fun onItemClick(index: Int, name: String) {
                    updateTextOptionRight(name)
                }
            })

            createdRecyclerView = true
        }
    }

    fun updateTitle(title: String?) {
        binding.textTitle.text = title
    }

    fun updateSubtitle(subtitle: String?) {
        binding.textSubtitle.text = subtitle
    }

    fun updateTextOptionLeft(label: String?) {
        binding.textOptionLeft.text = label
    }

    fun updateTextOptionRight(label: String?) {
        binding.textOptionRight.text = label
    }

    fun registerEventsListener(listener: PickerEventsListener) {
        this@ComboVolatilePicker.eventsListener = listener
    }

    fun show(
        listLeft: List<PickerItem>,
        listRight: List<PickerItem>,
        title: String,
        subtitle: String,
        defaultIndexLeft: Int = 0,
        defaultIndexRight: Int = 0
    ) {
        // A call while the picker is already showing is ignored. Default indexes outside either
        // list throw when the labels are read.
        if (this@ComboVolatilePicker.visibility == View.VISIBLE) {
            return
        }

        resetValues()
        setupRecyclerView()
        updateTitle(title)
        updateSubtitle(subtitle)
        updateTextOptionLeft(listLeft[defaultIndexLeft].text)
        updateTextOptionRight(listRight[defaultIndexRight].text)
        // The bar starts at zero width for every show, because startProgressBar scales it from its
        // current value.
        binding.progressBar.scaleX = 0f
        binding.progressBar.toVisible()

        // The view is placed above its resting spot before it becomes visible, so it slides in
        // rather than appearing in place.
        this@ComboVolatilePicker.translationY = -headerHeightWithMargins
        this@ComboVolatilePicker.alpha = 1f
        this@ComboVolatilePicker.toVisible()

        this@ComboVolatilePicker
            .animate()
            .translationY(0f)
            .setInterpolator(OvershootInterpolator())
            .setDuration(DURATION_SHORT)
            .setListener(object : AnimatorListenerAdapter() {

                // The countdown and the list contents start only after the slide-in has finished.
                override fun onAnimationEnd(animation: Animator) {
                    startProgressBar(PROGRESS_BAR_DURATION_MS)
                    binding.pickerListLeftView.setItems(
                        listLeft,
                        defaultIndexLeft
                    )
                    binding.pickerListRightView.setItems(
                        listRight,
                        defaultIndexRight
                    )
                    eventsListener?.onShow()
                }
            })
            .start()
    }

    fun showFooterView() {
        binding.footer.apply {
            translationY = footerHeight
            toVisible()
            // The listener is cleared because a view's animator keeps it between animations.
            // Otherwise the one set by hideFooterView would call collapseHeader again when this
            // slide-in ends.
            animate()
                .translationY(0f)
                .setInterpolator(OvershootInterpolator())
                .setListener(null)
                .start()
        }
    }

    fun showPickerLists() {
        binding.pickerLists.apply {
            translationY = listContainerHeight.toFloat()
            toVisible()
            animate()
                .translationY(0f)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animator: Animator) {
                        binding.buttonSave.isEnabled = true
                        binding.buttonCancel.isEnabled = true
                    }
                })
                .start()
        }
    }

    companion object {
        /**
         * Duration in milliseconds for the slide-in, the slide-out and the delay before the final
         * hide.
         */
        const val DURATION_SHORT = 300L
        /**
         * The countdown's full length in milliseconds; resume runs only for the part not yet used.
         */
        const val PROGRESS_BAR_DURATION_MS = 4000L
    }
}
