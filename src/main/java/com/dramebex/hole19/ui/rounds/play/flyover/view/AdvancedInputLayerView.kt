/*
 * Hosts the shot-input floating button, a picker widget, a tee-position bottom sheet and a dimming
 * overlay, and turns taps and picker selections into calls on an injected presenter. The presenter
 * drives the view back through the View interface: it switches the button's mode, opens the small,
 * combo or sticky picker, and hides or shows the input UI. The host must call init() so the
 * presenter gets this view and starts, and detaching from the window stops it. Optional host
 * listeners get an interaction-allowed flag and tutorial tooltip targets, with tutorial events
 * posted 300 ms after the matching control is shown.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.AdvancedInputLayerViewBinding
import com.dramebex.hole19.databinding.TeePositionBottomSheetBinding
import com.dramebex.hole19.ui.rounds.play.tooltips.AdvancedInputEvent
import com.dramebex.hole19.ui.rounds.play.tooltips.TooltipTargetView
import com.dramebex.hole19.ui.rounds.play.tooltips.TooltipsEventsListener
import com.dramebex.hole19.ui.rounds.play.tooltips.TutorialManagerListener
import com.dramebex.hole19.ui.rounds.play.tooltips.TutorialType
import dagger.hilt.android.AndroidEntryPoint
import hole19.shared.domain.models.Distance
import hole19.sharedLegacy.domain.models.OldLie
import hole19.ui.extensions.expand
import hole19.ui.extensions.hide
import hole19.ui.widgets.volatilepicker.ItemType
import hole19.ui.widgets.volatilepicker.PickerEventsListener
import hole19.ui.widgets.volatilepicker.PickerItem
import hole19.ui.widgets.volatilepicker.StickyPickerListener
import hole19.ui.widgets.volatilepicker.VolatilePickerListener
import javax.inject.Inject

@AndroidEntryPoint
class AdvancedInputLayerView(context: Context, attrs: AttributeSet? = null) : Hilt_AdvancedInputLayerView(context, attrs), AdvancedInputLayerPresenter.View {

    companion object {
        /**
         * Milliseconds passed to postDelayed before each tutorial event in setInputMode and both
         * showPicker overloads.
         */
        const val TOOLTIP_DELAY = 300L
    }

    /**
     * Injected by Hilt, and only usable after injection; init() links it to this view.
     */
    @Inject
    lateinit var presenter: AdvancedInputLayerPresenter

    /**
     * Inflated with attachToParent true, so the child views exist before the init block, which
     * runs after the property initializers declared above it.
     */
    private val binding = AdvancedInputLayerViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Lazy, so the first access, in the init block, resolves the bottom sheet's views.
     */
    private val teeBinding by lazy { TeePositionBottomSheetBinding.bind(binding.teeBottomSheet.rootView) }

    private lateinit var teePositionMenu: BottomSheetBehavior<LinearLayout>

    /**
     * Its alpha follows the tee sheet's slide, and it is clickable only while the tee sheet or the
     * small picker is expanded.
     */
    private val overlayView: View = binding.dimView

    init {
        teePositionMenu = BottomSheetBehavior.from(teeBinding.teePositionBottomSheet).apply {
            setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // The overlay fades with the sheet, e.g. a slide offset of 0.5 gives a
                    // half-opaque overlay.
                    overlayView.alpha = slideOffset
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Clickability is set before the listener is attached, and the listener is
                    // attached only when the sheet is already clickable, because
                    // setOnClickListener would otherwise make the overlay clickable in every
                    // state.
                    overlayView.isClickable = newState == BottomSheetBehavior.STATE_EXPANDED
                    if (overlayView.isClickable) {
                        overlayView.setOnClickListener { teePositionMenu.hide() }
                    }
                }
            })
            // The sheet starts out of view; only the tee-position button mode expands it.
            hide()
        }

        binding.picker.run {
            setHeaderIcon(R.drawable.ic_start)
            setButtonsLabels(
                saveLabel = context.getString(R.string.general_save),
                cancelLabel = context.getString(R.string.general_cancel)
            )
            setAlertDialogLabels(
                discardChangesMessage = context.getString(R.string.round_discardStrokeConfirmation),
                deleteLabel = context.getString(R.string.general_delete),
                cancelLabel = context.getString(R.string.general_cancel)
            )

            // The small picker only toggles whether the overlay takes touches; its other callbacks
            // do nothing.
            smallEventsListener = object : PickerEventsListener {
                override fun onExpand() {
                    overlayView.isClickable = true
                }

                override fun onCollapse() {
                    overlayView.isClickable = false
                }

                override fun onShow() {
                }

                override fun onHide() {
                }

                override fun onDismiss() {
                }
            }

            // The sticky picker edits existing markers and shots; its save, delete and cancel
            // actions map one-to-one to presenter calls.
            registerStickyPickerListener(object : StickyPickerListener {
                override fun onPickerSaveClicked() {
                    presenter.saveCurrentMarkerEdit()
                }

                override fun onPickerPairSelected(itemLeft: PickerItem, itemRight: PickerItem) {
                    // The left item's id is the item id, the whole right item goes along, and the
                    // edit counts as a putt only when the left column holds PUTTS.
                    presenter.saveEditShot(
                        itemId = itemLeft.id,
                        itemRight,
                        isPutt = itemLeft.type == ItemType.PUTTS
                    )
                }

                override fun onPickerShow() {
                }

                override fun onPickerExpand() {
                }

                override fun onDelete() {
                    presenter.deleteShot()
                }

                override fun onCancel() {
                    presenter.cancelCurrentEditing()
                }

                override fun onPickerHide() {
                }
            })

            registerVolatilePickerListener(object : VolatilePickerListener {
                override fun onPickerCollapse() {
                    presenter.sendSuggestionChangingEvent(SuggestionChangingEvent.FINISHED_SUGGESTION_CHANGE)
                }

                override fun onPickerExpand() {
                    // Hiding the button also tells the host listener that interaction is not
                    // allowed, before the presenter learns a suggestion change has started.
                    hideUi()
                    presenter.sendSuggestionChangingEvent(SuggestionChangingEvent.STARTED_SUGGESTION_CHANGE)
                }

                override fun onPickerPairSelected(itemLeft: PickerItem, itemRight: PickerItem) {
                    // The lie comes from the right item's text. For CLUBS the left id is the club,
                    // and for PUTTS the left id is the number of putts. Any other type is ignored.
                    when (itemLeft.type) {
                        ItemType.CLUBS -> presenter.saveShot(itemLeft.id, OldLie.getInstanceOf(itemRight.text))
                        ItemType.PUTTS -> presenter.processPuttsUpdate(numPutts = itemLeft.id, OldLie.getInstanceOf(itemRight.text))
                        else -> {}
                    }
                }

                override fun onCancel() {
                }

                override fun onPickerItemSelected(item: PickerItem) {
                    // A single selection passes only the item's id to the presenter.
                    presenter.onClubChosen(item.id)
                }
            })
        }

        // Both tee buttons close the sheet first; false sets a custom tee position and true keeps
        // the default.
        teeBinding.setTeePosition.setOnClickListener {
            teePositionMenu.hide()
            presenter.setTeePosition(false)
        }
        teeBinding.useDefaultTee.setOnClickListener {
            teePositionMenu.hide()
            presenter.setTeePosition(true)
        }
    }

    /**
     * Null until registered. showUi and allowUserInteraction pass true and hideUi passes false.
     */
    private var userInteractionListener: ((isAllowed: Boolean) -> Unit)? = null

    private var tutorialManagerListener: TutorialManagerListener? = null

    /**
     * The view is assigned before start() so the presenter can call back into it while starting.
     */
    fun init() {
        presenter.view = this
        presenter.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        presenter.stop()
    }

    fun registerUserInteractionListener(listener: (isAllowed: Boolean) -> Unit) {
        userInteractionListener = listener
    }

    /**
     * All three tooltips point at the input button; showPicker later adds CLUB and LIE targets on
     * the picker's bounds.
     */
    fun registerTutorialListener(listener: TutorialManagerListener) {
        tutorialManagerListener = listener
        with(listener) {
            saveTooltip(TooltipTargetView(TutorialType.TEE, binding.inputFab))
            saveTooltip(TooltipTargetView(TutorialType.ADD_SHOT, binding.inputFab))
            saveTooltip(TooltipTargetView(TutorialType.PUTTS, binding.inputFab))
        }
    }

    override fun allowUserInteraction() {
        userInteractionListener?.invoke(true)
    }

    /**
     * The button is shown only when both isEnabled (set here and in showFab) and isActivated (set
     * in hideUi and showUi) are true. After hideFab then showUi, it stays hidden until showFab.
     */
    fun hideFab() {
        with(binding.inputFab) {
            isEnabled = false
            hide()
        }

        binding.picker.fadeOut()
    }

    override fun hidePicker() {
        binding.picker.hide()
    }

    override fun hideUi() {
        binding.inputFab.run {
            isActivated = false
            hide()
        }

        userInteractionListener?.invoke(false)
    }

    /**
     * Each call replaces the button's click action. TEE_POSITION opens the tee sheet and PUTTERS
     * starts putt input. Every other mode fetches recommended lies and sends no tutorial event.
     */
    override fun setInputMode(mode: InputFabMode) {
        binding.inputFab.apply {
            when (mode) {
                InputFabMode.TEE_POSITION -> {
                    setImageDrawable(context.getDrawable(R.drawable.ic_tee_white_header))
                    setOnClickListener { teePositionMenu.expand() }
                    postDelayed({
                        tutorialManagerListener?.onAdvancedInputEvent(AdvancedInputEvent.SET_TEE_BUTTON_DISPLAYED)
                    }, TOOLTIP_DELAY)
                }
                InputFabMode.PUTTERS -> {
                    setImageDrawable(context.getDrawable(R.drawable.ic_add_putt))
                    setOnClickListener { presenter.inputPutts() }
                    postDelayed({
                        tutorialManagerListener?.onAdvancedInputEvent(AdvancedInputEvent.ADD_PUTTS_BUTTON_DISPLAYED)
                    }, TOOLTIP_DELAY)
                }
                else -> {
                    setImageDrawable(context.getDrawable(R.drawable.ic_plus_white))
                    setOnClickListener { presenter.fetchRecommendedLies() }
                }
            }
        }
    }

    /**
     * Empty lists leave only the flag header and icon, with nothing to pick.
     */
    override fun showEditFlagPicker() {
        binding.picker.run {
            setHeaderIcon(R.drawable.ic_flag_white)
            showSticky(
                emptyList(), emptyList(),
                headerText = context.getString(R.string.round_setFlagPosition)
            )
        }
    }

    override fun showEditTeePicker() {
        binding.picker.run {
            setHeaderIcon(R.drawable.ic_tee_white_header)
            showSticky(
                emptyList(), emptyList(),
                headerText = context.getString(R.string.round_tooltips_teeTitle)
            )
        }
    }

    /**
     * The header reads the shot label, a space and the number, e.g. shot 3 gives the label then 3.
     * A null distance gives an empty distance text.
     */
    override fun showEditShotPicker(
        clubs: List<PickerItem>,
        lies: List<PickerItem>,
        shotNumber: Int,
        distance: Distance?,
        selectedClubPos: Int,
        selectedLiePos: Int
    ) {
        binding.picker.run {
            setHeaderIcon(R.drawable.ic_start)
            showSticky(
                clubs, lies,
                headerText = resources.getString(R.string.golf_shot) + " " + shotNumber,
                distanceText = distance?.formatted(resources).orEmpty(),
                selectedClubPos,
                selectedLiePos
            )
        }
    }

    /**
     * The picker fades back in whatever isActivated holds, but the button reappears only if showUi
     * has marked it activated.
     */
    fun showFab() {
        binding.inputFab.run {
            isEnabled = true
            if (isActivated) show()
        }
        binding.picker.fadeIn()
    }

    /**
     * Shows the compact picker with the given club preselected and putts capped at maxPuts, then
     * registers its bounds as the CLUB tooltip target.
     */
    override fun showPicker(items: List<PickerItem>, club: String, maxPuts: Int) {
        binding.picker.run {
            setHeaderIcon(R.drawable.ic_start)
            showSmall(items, selectedItem = club, maxPuttsValue = maxPuts)
        }
        tutorialManagerListener?.saveTooltip(TooltipTargetView(TutorialType.CLUB, binding.picker.smallBounds))

        postDelayed({
            tutorialManagerListener?.onAdvancedInputEvent(AdvancedInputEvent.CLUB_SUGGESTION_DISPLAYED)
        }, TOOLTIP_DELAY)
    }

    /**
     * Mirrors hideUi, but the button shows only if hideFab has not disabled it.
     */
    override fun showUi() {
        binding.inputFab.run {
            isActivated = true
            if (isEnabled) show()
        }

        userInteractionListener?.invoke(true)
    }

    /**
     * Opens the combo picker at the recommended club and lie positions, with the same header and
     * distance rules as showEditShotPicker.
     */
    override fun showPicker(
        clubs: List<PickerItem>,
        lies: List<PickerItem>,
        shotNumber: Int,
        distance: Distance?,
        recommendedClubPos: Int,
        recommendedLiePos: Int
    ) {
        binding.picker.run {
            setHeaderIcon(R.drawable.ic_start)
            showCombo(
                clubs, lies,
                headerText = resources.getString(R.string.golf_shot) + " " + shotNumber,
                distanceText = distance?.formatted(resources).orEmpty(),
                recommendedClubPos,
                recommendedLiePos
            )
        }

        // The combo is paused while the LIE tooltip is displayed and resumed when it is dismissed,
        // so it stays still under the tooltip.
        tutorialManagerListener?.saveTooltip(
            TooltipTargetView(TutorialType.LIE, binding.picker.comboBounds),
            object : TooltipsEventsListener {
                override fun onDisplayed(type: TutorialType) {
                    binding.picker.pauseCombo()
                }

                override fun onDismissed(type: TutorialType) {
                    binding.picker.resumeCombo()
                }
            }
        )

        postDelayed({
            tutorialManagerListener?.onAdvancedInputEvent(AdvancedInputEvent.LIE_SUGGESTION_DISPLAYED)
        }, TOOLTIP_DELAY)
    }
}
