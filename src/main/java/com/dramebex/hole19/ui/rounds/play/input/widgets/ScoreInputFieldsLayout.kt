/*
 * Lays out the simple score input controls in a vertical column: counters for strokes, putts, sand
 * shots and penalties, toggles for GIR, sand save and up-and-down, and four fairway radio buttons.
 * Data flows both ways. User actions leave through scoreInputListener as a SimpleInputUpdate
 * pairing a field with its new value, and setHoleInput pushes a RawHoleInput.Full back into the
 * widgets. The enable and visibility setters only change widget state and emit nothing. If no
 * listener is set, user changes are dropped.
 */
package com.dramebex.hole19.ui.rounds.play.input.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.LayoutSimpleInputScratchedScoreBinding
import com.dramebex.hole19.databinding.SimpleInputFairwayViewBinding
import com.dramebex.hole19.databinding.ViewScoreInputFieldsLayoutBinding
import com.dramebex.hole19.domain.rounds.models.rounds.RawHoleInput
import com.dramebex.hole19.ui.rounds.play.input.SimpleInputStrokesLabelUi
import com.dramebex.hole19.ui.rounds.play.input.SimpleInputUpdate
import hole19.core.extensions.layoutInflater
import hole19.shared.domain.models.round.SimpleInputUpdatedField
import hole19.sharedLegacy.rounds.Fairways

class ScoreInputFieldsLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : LinearLayout(context, attributeSet) {

    private val binding: ViewScoreInputFieldsLayoutBinding =
        ViewScoreInputFieldsLayoutBinding.inflate(context.layoutInflater, this)

    /**
     * Both lazy bindings attach to the roots of included layouts instead of inflating anything.
     * Their first use is in setBindingListeners during init.
     */
    private val scratchedScoreBinding by lazy { LayoutSimpleInputScratchedScoreBinding.bind(binding.scratchedStrokesContainer.root) }
    private val fairwayViewBinding by lazy { SimpleInputFairwayViewBinding.bind(binding.fairwayView.root) }

    init {
        orientation = VERTICAL
        setBindingListeners()
    }

    /**
     * Declared after the init block, so its null initializer runs after the control listeners
     * exist. This works because those listeners read it only when an event fires.
     */
    var scoreInputListener: ((SimpleInputUpdate) -> Unit)? = null

    /**
     * The !! throws if the strokes button has no child with R.id.plus.
     */
    val strokesButtonView: View
        get() = binding.strokesButton.findViewById<View>(R.id.plus)!!

    /**
     * The short-miss button maps to OTHER, and any id outside the four fairway buttons gives null.
     */
    private fun getFairways(viewId: Int): Fairways? {
        return when (viewId) {
            fairwayViewBinding.fairwayMissLeft.id -> Fairways.LEFT
            fairwayViewBinding.fairwayMissRight.id -> Fairways.RIGHT
            fairwayViewBinding.fairwayHit.id -> Fairways.HIT
            fairwayViewBinding.fairwayMissShort.id -> Fairways.OTHER
            else -> null
        }
    }

    private fun processUpdate(field: SimpleInputUpdatedField, value: Any?) {
        scoreInputListener?.invoke(SimpleInputUpdate(field, value))
    }

    /**
     * Each counter forwards its event value unchanged, tagged with the matching
     * SimpleInputUpdatedField.
     */
    private fun setBindingListeners() {
        binding.strokesButton.onCounterEvent = {
            processUpdate(SimpleInputUpdatedField.STROKES, it)
        }

        binding.puttsButton.onCounterEvent = {
            processUpdate(SimpleInputUpdatedField.PUTTS, it)
        }

        binding.sandshotsButton.onCounterEvent = {
            processUpdate(SimpleInputUpdatedField.SANDSHOTS, it)
        }

        binding.penaltiesButton.onCounterEvent = {
            processUpdate(SimpleInputUpdatedField.PENALTIES, it)
        }

        // These are click listeners, not checked-change listeners, so the isChecked writes in
        // setHoleInput emit no update. The value sent is the toggle's checked state read when the
        // click is handled.
        binding.girToggle.setOnClickListener {
            processUpdate(SimpleInputUpdatedField.GIR, binding.girToggle.isChecked)
        }

        binding.sandSaveToggle.setOnClickListener {
            processUpdate(SimpleInputUpdatedField.SANDSAVES, binding.sandSaveToggle.isChecked)
        }

        binding.upAndDownToggle.setOnClickListener {
            processUpdate(SimpleInputUpdatedField.UP_AND_DOWN, binding.upAndDownToggle.isChecked)
        }

        // All four fairway buttons share one handler. Each reports FAIRWAYS with the value
        // getFairways derives from the clicked button's id.
        listOf(
            fairwayViewBinding.fairwayHit,
            fairwayViewBinding.fairwayMissRight,
            fairwayViewBinding.fairwayMissShort,
            fairwayViewBinding.fairwayMissLeft
        ).forEach { radioButton ->
            radioButton.setOnClickListener {
                processUpdate(SimpleInputUpdatedField.FAIRWAYS, getFairways(radioButton.id))
            }
        }
    }

    fun setExtraInputFieldsVisibility(isVisible: Boolean) {
        binding.extraInputFieldsContainer.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Changes only whether the buttons respond. The current checked button is left as is, and
     * visibility is handled by setFairwaysVisibility.
     */
    fun setFairwaysEnabled(isEnabled: Boolean) {
        listOf(
            fairwayViewBinding.fairwayMissLeft,
            fairwayViewBinding.fairwayMissRight,
            fairwayViewBinding.fairwayHit,
            fairwayViewBinding.fairwayMissShort
        ).forEach {
            it.isEnabled = isEnabled
        }
    }

    fun setFairwaysVisibility(isVisible: Boolean) {
        fairwayViewBinding.root.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setGirSwitchOperability(isEnabled: Boolean) {
        binding.girToggle.isEnabled = isEnabled
    }

    fun setHoleInput(
        rawInput: RawHoleInput.Full,
        scratchedStrokes: Int,
        simpleInputStrokesLabel: SimpleInputStrokesLabelUi,
    ) {
        // A scratched hole swaps the counter for a read-only value. For example, scratched=true
        // with scratchedStrokes=7 shows "7" and hides the strokes button, while scratched=false
        // shows the button and hides the value.
        scratchedScoreBinding.root.visibility = if (rawInput.scratched) View.VISIBLE else View.GONE
        binding.strokesButton.visibility = if (!rawInput.scratched) View.VISIBLE else View.GONE

        if (rawInput.scratched) {
            scratchedScoreBinding.scratchedStrokesValue.text = scratchedStrokes.toString()
        }

        // The strokes count is written even while the button is hidden, so it is already current
        // if a later call unscratches the hole.
        binding.strokesButton.setCount(rawInput.strokes, simpleInputStrokesLabel)
        binding.puttsButton.count = rawInput.putts
        binding.sandshotsButton.count = rawInput.sandShots
        binding.penaltiesButton.count = rawInput.penalties

        // Any value not matched here, including null, clears the whole radio group so no button
        // stays checked from an earlier call.
        when (rawInput.fairways) {
            Fairways.LEFT -> fairwayViewBinding.fairwayMissLeft.isChecked = true
            Fairways.RIGHT -> fairwayViewBinding.fairwayMissRight.isChecked = true
            Fairways.HIT -> fairwayViewBinding.fairwayHit.isChecked = true
            Fairways.OTHER -> fairwayViewBinding.fairwayMissShort.isChecked = true
            else -> binding.fairwayView.radioGroupFairways.clearCheck()
        }

        binding.girToggle.isChecked = rawInput.gir
        binding.sandSaveToggle.isChecked = rawInput.sandSaves
        binding.upAndDownToggle.isChecked = rawInput.upAndDown
    }

    fun setSandSaveSwitchOperability(isEnabled: Boolean) {
        binding.sandSaveToggle.isEnabled = isEnabled
    }

    /**
     * Sets all three toggles at once and overlaps the per-switch operability setters; whichever
     * call runs last decides each toggle's state.
     */
    fun setSwitchesEnabled(isEnabled: Boolean) {
        binding.girToggle.isEnabled = isEnabled
        binding.sandSaveToggle.isEnabled = isEnabled
        binding.upAndDownToggle.isEnabled = isEnabled
    }

    fun setUpAndDownSwitchOperability(isEnabled: Boolean) {
        binding.upAndDownToggle.isEnabled = isEnabled
    }
}
