/*
 * Shows a picker whose header slides in from above and whose footer slides in from below; between
 * them the user can open two side-by-side lists, then save, cancel or delete a choice. show()
 * resets state, fills the header texts and animates both bars into place, and the lists get their
 * items only when the header animation ends. Tapping the header toggles the lists: expandList
 * grows the container from zero to the measured height, then showPickerLists slides the lists up,
 * and hidePickerLists then collapseList run those steps in reverse. Save, cancel and a confirmed
 * delete each set a flag, close the lists if they are open, then call hide(), whose end callback
 * reads the flags to choose which listener method to call. The list height comes from a global
 * layout listener that is added on attach.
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
import android.widget.FrameLayout

import androidx.annotation.DrawableRes
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import com.dramebex.hole19.ui.R
import com.dramebex.hole19.ui.databinding.LayoutStickyPickerBinding

import hole19.ui.extensions.fragmentActivity
import hole19.ui.extensions.inflater
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible
import hole19.ui.widgets.dialogs.alert.H19AlertDialog

/**
 * StickyPickerListener receives the outcome (selected pair, plain save, cancel or delete), while
 * PickerEventsListener receives the show, expand, collapse and hide transitions.
 */
class StickyPicker(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    companion object {
        /**
         * Milliseconds for the header and footer slides; the list slide and height animations keep
         * the animators' default duration.
         */
        const val DURATION_SHORT = 300L
    }

    /**
     * attachToRoot is true, so the inflated views become children of this FrameLayout.
     */
    private val binding: LayoutStickyPickerBinding = LayoutStickyPickerBinding.inflate(inflater(), this, true)
    /**
     * Used both as the off-screen translation distance for the header and as space subtracted from
     * the parent height.
     */
    private val headerHeightPx: Float = resources.getDimension(R.dimen.picker_header_height)
    private val footerHeightPx: Float = resources.getDimension(R.dimen.picker_footer_height)

    /**
     * Target height of the lists container, e.g. parent 1000px, header 56px and footer 72px give
     * 872px. It stays 0 until the layout listener sees a laid-out parent, and then expanding
     * animates from 0 to 0.
     */
    private var listContainerHeightPx = 0
    private var parentHeight = 0
    /**
     * Set by setupRecyclerView and cleared on every show, so list setup runs again for each show
     * with non-empty lists. It gates header taps and decides which save callback fires.
     */
    private var recyclerViewCreated = false
    /**
     * The outcome flags are read in hide(): isCancel is checked first, then isSave, then isDelete.
     */
    private var isCancel = false
    private var isSave = false
    private var isDelete = false
    /**
     * Changes only when an expand or collapse animation ends, so while one is running it still
     * holds the previous state.
     */
    private var isExpanded = false

    private var alertDialogMessage: String = ""
    private var alertDialogPositiveLabel: String = ""
    private var alertDialogNegativeLabel: String = ""

    private var listener: StickyPickerListener? = null
    private var eventsListener: PickerEventsListener? = null

    /**
     * Stored so showPickerLists can scroll both lists once they have slid into place.
     */
    private var scrollToPositionLeft = 0
    private var scrollToPositionRight = 0

    // Measures the space left for the lists once the parent has been laid out
    private val treeObserverListener by lazy {
        // Runs on every layout pass while the parent height is 0 and removes itself after the
        // first non-zero measurement.
        ViewTreeObserver.OnGlobalLayoutListener {
            parentHeight = (parent as View).height
            listContainerHeightPx = (parentHeight - headerHeightPx - footerHeightPx).toInt()
            if (parentHeight != 0) {
                removeTreeListener()
            }
        }
    }

    init {

        // A zero height keeps the lists hidden until expandList animates the container open.
        binding.listsContainer.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, 0)
        binding.pickerLists.toGone()

        // When no lists were set up, because one of the lists given to show was empty, header taps
        // do nothing.
        binding.headerContainer.setOnClickListener {
            if (recyclerViewCreated) {
                if (isExpanded) {
                    hidePickerLists(false)
                } else {
                    expandList()
                }
            }
        }

        // The buttons stay disabled until show() enables them, and each click disables them again,
        // so a second tap cannot set another outcome flag.
        binding.buttonSave.isEnabled = false
        binding.buttonCancel.isEnabled = false

        binding.buttonSave.setOnClickListener {
            isSave = true
            onSaveClick()
        }

        binding.buttonCancel.setOnClickListener {
            isCancel = true
            onCancelClick()
        }

        // Delete goes through a confirmation dialog; only its positive button goes on to close the
        // picker.
        binding.deleteButton.setOnClickListener {
            showConfirmationDialog()
        }

    }

    /**
     * Writes the animated height back into the layout params on every frame so the container is
     * laid out again. When it finishes it marks the picker collapsed and notifies the events
     * listener; with hide true it then slides the whole picker out.
     */
    private fun collapseList(hide: Boolean) {
        val valueAnimator = ValueAnimator.ofInt(listContainerHeightPx, 0)
        valueAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            val layoutParams = binding.listsContainer.layoutParams as LayoutParams
            layoutParams.height = value
            binding.listsContainer.layoutParams = layoutParams
        }
        valueAnimator.interpolator = FastOutSlowInInterpolator()
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                isExpanded = false
                eventsListener?.onCollapse()
                if (hide) {
                    hide()
                }
            }
        })
        valueAnimator.start()
    }

    /**
     * The container opens fully before the lists slide in, so the lists appear into space that is
     * already there.
     */
    private fun expandList() {
        val valueAnimator = ValueAnimator.ofInt(0, listContainerHeightPx)
        valueAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            val layoutParams = binding.listsContainer.layoutParams as LayoutParams
            layoutParams.height = value
            binding.listsContainer.layoutParams = layoutParams
        }
        valueAnimator.interpolator = FastOutSlowInInterpolator()
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                isExpanded = true
                showPickerLists()
                eventsListener?.onExpand()
            }
        })
        valueAnimator.start()
    }

    /**
     * Does nothing unless the view is visible. Only the header animation carries a listener: when
     * it ends, the view is made gone and the outcome is sent.
     */
    private fun hide() {
        if (visibility == View.VISIBLE) {
            binding.headerContainer.animate()
                .translationY(-headerHeightPx)
                .setDuration(DURATION_SHORT)
                .setInterpolator(AnticipateOvershootInterpolator())
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animator: Animator) {
                        toGone()
                        eventsListener?.onHide()
                        // A confirmed delete sets only isDelete, so it reaches the third branch. A
                        // header-tap collapse never calls hide(), so none of these run for it.
                        if (isCancel) {
                            notifyCancel()
                        } else if (isSave) {
                            notifySelection()
                        } else if (isDelete) {
                            listener?.onDelete()
                        }
                    }
                }).start()

            binding.footer.animate()
                .translationY(footerHeightPx)
                .setInterpolator(AnticipateOvershootInterpolator())
                .setDuration(DURATION_SHORT)
                .setListener(null)
                .start()
        }
    }

    /**
     * Slides the lists down by the container height, hides them, then shrinks the container. hide
     * is false for a header toggle and true for save, cancel and delete.
     */
    private fun hidePickerLists(hide: Boolean) {
        binding.pickerLists.animate()
            .translationY(listContainerHeightPx.toFloat())
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animator: Animator) {
                    binding.pickerLists.toGone()
                    collapseList(hide)
                }
            })
            .start()
    }

    private fun notifyCancel() {
        listener?.onCancel()
    }

    /**
     * When the lists are set up, the current selection of each list is passed; a picker shown with
     * an empty list reports only that save was clicked.
     */
    private fun notifySelection() {
        if (recyclerViewCreated) {
            listener?.onPickerPairSelected(binding.pickerListLeftView.selectedItem, binding.pickerListRightView.selectedItem)
        } else {
            listener?.onPickerSaveClicked()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // treeObserverListener is a lazy single instance, so the same object added here can be
        // removed later.
        if (viewTreeObserver.isAlive) {
            viewTreeObserver.addOnGlobalLayoutListener(treeObserverListener)
        }
    }

    /**
     * When the lists are open, the header texts go back to each list's defaultItem before closing.
     * The confirmed delete also uses this path, so it restores the defaults too.
     */
    private fun onCancelClick() {
        binding.buttonSave.isEnabled = false
        binding.buttonCancel.isEnabled = false
        if (isExpanded) {
            updateTextOptionLeft(binding.pickerListLeftView.defaultItem.text)
            updateTextOptionRight(binding.pickerListRightView.defaultItem.text)
            hidePickerLists(true)
        } else {
            hide()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeTreeListener()
    }

    /**
     * Same flow as cancel, except the header texts keep the items selected in each list.
     */
    private fun onSaveClick() {
        binding.buttonSave.isEnabled = false
        binding.buttonCancel.isEnabled = false
        if (isExpanded) {
            updateTextOptionLeft(binding.pickerListLeftView.selectedItem.text)
            updateTextOptionRight(binding.pickerListRightView.selectedItem.text)
            hidePickerLists(true)
        } else {
            hide()
        }
    }

    fun registerEventsListener(listener: PickerEventsListener) {
        this.eventsListener = listener
    }

    private fun removeTreeListener() {
        if (viewTreeObserver.isAlive) {
            viewTreeObserver.removeOnGlobalLayoutListener(treeObserverListener)
        }
    }

    /**
     * Runs at the start of every show. isExpanded is not reset because it follows the container's
     * animated state.
     */
    private fun resetValues() {
        recyclerViewCreated = false
        isCancel = false
        isSave = false
        isDelete = false
        scrollToPositionLeft = 0
        scrollToPositionRight = 0
    }

    /**
     * Read when the delete dialog is built, so these must be set before delete is tapped;
     * otherwise the dialog uses empty strings.
     */
    fun setAlertDialogLabels(
        message: String,
        positiveLabel: String,
        negativeLabel: String
    ) {
        alertDialogMessage = message
        alertDialogPositiveLabel = positiveLabel
        alertDialogNegativeLabel = negativeLabel
    }

    fun setHeaderIcon(@DrawableRes sourceId: Int) {
        binding.headerView.setImageResource(sourceId)
    }

    private fun setListLeft(items: List<PickerItem>, scrollToPosition: Int) {
        binding.pickerListLeftView.setItems(items, scrollToPosition)
    }

    private fun setListRight(items: List<PickerItem>, scrollToPosition: Int) {
        binding.pickerListRightView.setItems(items, scrollToPosition)
    }

    fun setListener(listener: StickyPickerListener) {
        this.listener = listener
    }

    fun setNegativeButtonLabel(text: String) {
        binding.buttonCancel.text = text
    }

    fun setPositiveButtonLabel(text: String) {
        binding.buttonSave.text = text
    }

    /**
     * Item clicks update the header text while the user is still choosing; cancel later replaces
     * it with the default item.
     */
    private fun setupRecyclerView() {
        if (!recyclerViewCreated) {
            binding.pickerListLeftView.setup(
                false,
                object : OnPickerItemClickListener {
                    override fun onItemClick(position: Int, name: String) {
                        updateTextOptionLeft(name)
                    }
                }
            )

            binding.pickerListRightView.setup(
                true,
                object : OnPickerItemClickListener {
                    override fun onItemClick(position: Int, name: String) {
                        updateTextOptionRight(name)
                    }
                }
            )
            recyclerViewCreated = true
        }
    }

    /**
     * Ignored while the picker is already visible. With both lists non-empty, the scroll positions
     * index the lists directly: a left list of 3 with position 1 shows listLeft[1].text in the
     * header. If either list is empty, the option texts, arrow and delete button are hidden and
     * the lists are never set up.
     */
    fun show(
        listLeft: List<PickerItem>,
        listRight: List<PickerItem>,
        title: String,
        subtitle: String,
        scrollToPositionLeft: Int,
        scrollToPositionRight: Int
    ) {

        if (visibility == View.VISIBLE) {
            return
        }

        resetValues()

        if (listLeft.isNotEmpty() && listRight.isNotEmpty()) {
            setupRecyclerView()
            updateTextOptionLeft(listLeft[scrollToPositionLeft].text)
            updateTextOptionRight(listRight[scrollToPositionRight].text)
            binding.textSubtitle.toVisible()
            binding.textOptionLeft.toVisible()
            binding.textOptionRight.toVisible()
            binding.optionsArrowView.toVisible()
            binding.deleteButton.toVisible()
        } else {
            binding.textSubtitle.toGone()
            binding.textOptionLeft.toGone()
            binding.textOptionRight.toGone()
            binding.optionsArrowView.toGone()
            binding.deleteButton.toGone()
        }

        this.scrollToPositionLeft = scrollToPositionLeft
        this.scrollToPositionRight = scrollToPositionRight
        updateTitle(title)
        updateSubtitle(subtitle)

        // The bars are placed off screen before the view becomes visible, so the first frame does
        // not show them in their final position.
        binding.headerContainer.translationY = -headerHeightPx
        binding.footer.translationY = footerHeightPx
        this.toVisible()

        // Items are handed to the lists only after the header has slid in.
        binding.headerContainer.animate().translationY(0f).setDuration(DURATION_SHORT).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animator: Animator) {
                if (listLeft.isNotEmpty() && listRight.isNotEmpty()) {
                    setListLeft(listLeft, scrollToPositionLeft)
                    setListRight(listRight, scrollToPositionRight)
                }
                eventsListener?.onShow()
            }
        }).start()

        binding.footer.animate().translationY(0f).setDuration(DURATION_SHORT).setListener(null).start()

        // The buttons are enabled right away, not at the end of the slide-in.
        binding.buttonSave.isEnabled = true
        binding.buttonCancel.isEnabled = true

    }

    private fun showConfirmationDialog() {
        // No dialog is shown when no fragment activity is found. The negative button has no action
        // attached here.
        fragmentActivity()?.let { activity ->
            H19AlertDialog.Builder().apply {
                message(alertDialogMessage)
                positiveButton(alertDialogPositiveLabel) {
                    isDelete = true
                    onCancelClick()
                }
                negativeButton(alertDialogNegativeLabel)
                dangerousButtonStyle()
                show(activity.supportFragmentManager)
            }
        }
    }

    private fun showPickerLists() {
        // The lists start below their final place by the container height, become visible, then
        // slide up. Scrolling waits until they have settled.
        binding.pickerLists.translationY = listContainerHeightPx.toFloat()
        binding.pickerLists.toVisible()

        binding.pickerLists.animate()
            .translationY(0f)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animator: Animator) {
                    binding.pickerListLeftView.scrollToPosition(scrollToPositionLeft)
                    binding.pickerListRightView.scrollToPosition(scrollToPositionRight)
                }
            }).start()
    }

    /**
     * Public, so callers can change the header texts while the picker is showing.
     */
    fun updateSubtitle(text: String) {
        binding.textSubtitle.text = text
    }

    private fun updateTextOptionLeft(text: String) {
        binding.textOptionLeft.text = text
    }

    private fun updateTextOptionRight(text: String) {
        binding.textOptionRight.text = text
    }

    fun updateTitle(text: String) {
        binding.textTitle.text = text
    }

}
