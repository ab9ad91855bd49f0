/*
 * Shows a dialog where the user types a total score for the full round, front nine or back nine,
 * then hands the typed text and chosen category to a registered Listener. The initial score,
 * category key, hole count and three pars travel in the fragment arguments that newInstance
 * writes, and getters read them back on each access. onViewCreated fills in the inputs, then each
 * text change or radio change runs setupSetScoreButton. That method uses wasEdited to compare the
 * inputs with the initial values and builds a TotalScore from the selected par. The set button is
 * enabled only for a valid stroke count. When the round is not 18 holes, only the full-round
 * option is shown.
 */
package com.dramebex.hole19.ui.rounds.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.DialogTotalScoreBinding
import com.dramebex.hole19.ui.rounds.common.models.TotalScore
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.resolveColorAttribute
import hole19.core.utils.TextResource
import hole19.sharedLegacy.domain.models.CustomPlayedHolesCategory
import hole19.ui.extensions.toGone
import hole19.ui.widgets.H19EditCellView

/**
 * Allows input of total scores by the user, similar to a pencil scorecard input.
 */

@AndroidEntryPoint
class TotalScoreDialog : Hilt_TotalScoreDialog<DialogTotalScoreBinding>() {

    interface Listener {
        fun onSetScore(score: String, category: CustomPlayedHolesCategory)
    }

    /**
     * These getters fall back to an empty string or 0 when a key is missing, and requireArguments
     * throws if the dialog has no arguments at all.
     */
    private val score: String
        get() = requireArguments().getString(BUNDLE_SCORE, "")

    private val category: String
        get() = requireArguments().getString(BUNDLE_CATEGORY, "")

    private val holes: Int
        get() = requireArguments().getInt(BUNDLE_NUMBER_OF_HOLES, 0)

    private val parFullRound: Int
        get() = requireArguments().getInt(BUNDLE_PAR_FULL_ROUND, 0)

    private val parBack9: Int
        get() = requireArguments().getInt(BUNDLE_PAR_BACK_NINE, 0)

    private val parFront9: Int
        get() = requireArguments().getInt(BUNDLE_PAR_FRONT_NINE, 0)

    var listener: Listener? = null

    override val inflate: (LayoutInflater, ViewGroup?, Boolean) -> DialogTotalScoreBinding
        get() = DialogTotalScoreBinding::inflate


    companion object {
        const val BUNDLE_SCORE = "score_Bundle"
        const val BUNDLE_CATEGORY = "category_Bundle"
        const val BUNDLE_NUMBER_OF_HOLES = "numberOfHoles_Bundle"
        const val BUNDLE_PAR_FULL_ROUND = "parFullRound_Bundle"
        const val BUNDLE_PAR_BACK_NINE = "parBackNine_Bundle"
        const val BUNDLE_PAR_FRONT_NINE = "parFrontNine_Bundle"

        /**
         * A null number is stored as 0, and a null score or category is stored as null, which the
         * String getters read back as an empty string.
         */
        fun newInstance(
            score: String? = null,
            category: String? = null,
            numberOfHoles: Int? = null,
            parFullRound: Int? = null,
            parBackNine: Int? = null,
            parFrontNine: Int? = null,
        ) = TotalScoreDialog().apply {
            val args = Bundle().apply {
                putString(BUNDLE_SCORE, score)
                putString(BUNDLE_CATEGORY, category)
                putInt(BUNDLE_NUMBER_OF_HOLES, numberOfHoles ?: 0)
                putInt(BUNDLE_PAR_FULL_ROUND, parFullRound ?: 0)
                putInt(BUNDLE_PAR_BACK_NINE, parBackNine ?: 0)
                putInt(BUNDLE_PAR_FRONT_NINE, parFrontNine ?: 0)
            }
            arguments = args
        }
    }

    /**
     * Picks the radio button to pre-check for a category key, and any other key, including an
     * empty one, selects the full-round button.
     */
    private fun getCategoryId(category: String): Int = when (category) {
        CustomPlayedHolesCategory.BACK_9.key -> binding.back9InputButton.id
        CustomPlayedHolesCategory.FRONT_9.key -> binding.front9InputButton.id
        else -> binding.fullRoundInputButton.id
    }

    /**
     * If no button is checked, the id is -1 and the full-round par is used.
     */
    private fun getPar(inputModeId: Int): Int {
        return when (inputModeId) {
            binding.front9InputButton.id -> parFront9
            binding.back9InputButton.id -> parBack9
            else -> parFullRound
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            fullRoundInputButton.text = getString(R.string.round_fullRound, holes)
            // With any hole count other than 18, only the full-round option stays visible, so it
            // gets the selected background and the nine-hole buttons are hidden.
            if (holes != 18) {
                val color = context?.resolveColorAttribute(R.attr.backgroundColor) ?: R.color.ui_white
                fullRoundInputButton.setSelectedBackground(color)
                front9InputButton.toGone()
                back9InputButton.toGone()
            }
            closeIcon.setOnClickListener { dismiss() }
            // The button starts disabled and is enabled only after an edit produces a valid score.
            setScoreButton.isEnabled = false

            // The field is pre-filled before the listeners are added below, so these calls do not
            // run validation.
            if (score.isNotEmpty()) {
                totalScoreInput.setText(score)
                inputModeGroup.check(getCategoryId(category))

            }

            totalScoreInput.addOnTextChangeListener(::setupSetScoreButton)
            inputModeGroup.setOnCheckedChangeListener { _, _ ->
                setupSetScoreButton(binding.totalScoreInput.text)
            }

            totalScoreInput.setColor(H19EditCellView.BackgroundColor.GREY)
            setScoreButton.setOnClickListener {
                // The score is passed as raw text, and the category comes from which of the
                // full-round and front-nine buttons is checked.
                listener?.onSetScore(totalScoreInput.text, CustomPlayedHolesCategory.fromHoles(fullRoundInputButton.isChecked, front9InputButton.isChecked))
                dismiss()
            }
        }
    }

    /**
     * This sets the same field as assigning listener directly, and a fragment instance created by
     * the system starts with no listener.
     */
    fun registerListener(listener: Listener) {
        this.listener = listener
    }

    private fun setupSetScoreButton(text: String) {
        // Text that is not a whole number disables the button; the previous error state
        // remains.
        if (wasEdited()) {
            // Only a whole number reaches TotalScore, and its isValid checks the number against
            // limits built from the hole count, the selected par and the full-round flag.
            val strokes = text.toIntOrNull()
            if (strokes != null) {
                val totalScore = TotalScore(holes, getPar(binding.inputModeGroup.checkedRadioButtonId), binding.fullRoundInputButton.isChecked)
                if (totalScore.isValid(strokes)) {
                    showValidValue()
                } else {
                    // The message ends with a line break and the allowed range, so a minimum of 60
                    // and a maximum of 120 show as "60..120".
                    showError(
                        TextResource.fromStringId(R.string.round_invalidScore),
                        totalScore.minValidValue,
                        totalScore.maxValidValue
                    )
                }
            } else {
                binding.setScoreButton.isEnabled = false
            }
        } else {
            // When the text and category are back to their initial values, any error is cleared
            // and the button stays disabled because there is nothing new to submit.
            binding.setScoreButton.isEnabled = false
            binding.errorDescription.isVisible = false
            binding.totalScoreInput.hideError()
        }
    }

    private fun showError(errorMessage: TextResource, minScore: Int, maxScore: Int) {
        binding.errorDescription.isVisible = true
        binding.errorDescription.text = "${errorMessage.asString(resources)} \n $minScore..$maxScore"
        binding.totalScoreInput.showError()
        binding.setScoreButton.isEnabled = false
    }

    private fun showValidValue() {
        binding.errorDescription.isVisible = false
        binding.totalScoreInput.hideError()
        binding.setScoreButton.isEnabled = true
    }

    /**
     * The inputs count as edited when the text differs from the initial score or when the checked
     * button maps to a different category key; with no button checked, the else branch yields the
     * FRONT_9 key.
     */
    private fun wasEdited(): Boolean = score != binding.totalScoreInput.text ||
        category != when (binding.inputModeGroup.checkedRadioButtonId) {
        binding.fullRoundInputButton.id -> CustomPlayedHolesCategory.FULL.key
        binding.back9InputButton.id -> CustomPlayedHolesCategory.BACK_9.key
        else -> CustomPlayedHolesCategory.FRONT_9.key
    }
}
