/*
 * Shows a dialog for editing a round's group name. The current name comes in through the
 * arguments, and each edit updates a character counter and the clear button. Save posts the text
 * to the parent fragment manager as a fragment result and then dismisses. Close dismisses without
 * a result. Both buttons report analytics through the view model, which reads its screen and start
 * type from the same arguments.
 */
package com.dramebex.hole19.ui.rounds.setup.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.LeaderboardNameScreen
import com.dramebex.hole19.analytics.RoundStartType
import com.dramebex.hole19.databinding.DialogRoundGroupNameBinding
import dagger.hilt.android.AndroidEntryPoint
import hole19.ui.widgets.H19EditCellView

@AndroidEntryPoint
class RoundGroupNameDialog : Hilt_RoundGroupNameDialog<DialogRoundGroupNameBinding>() {

    override val inflate: (LayoutInflater, ViewGroup?, Boolean) -> DialogRoundGroupNameBinding =
        DialogRoundGroupNameBinding::inflate

    /**
     * Created lazily by viewModels(). Its SavedStateHandle is seeded from this fragment's
     * arguments, which is how the companion getters find the values set in newInstance.
     */
    val viewModel: RoundGroupNameViewModel by viewModels()

    companion object {
        const val RESULT_ROUND_NAME = "result_round_name"
        const val ARG_CURRENT_ROUND_NAME = "arg_current_round_name"
        const val ARG_FROM_SCREEN = "arg_from_screen"
        const val ARG_ROUND_START_TYPE = "arg_round_type"

        // Throws IllegalArgumentException if the key is absent, so the dialog must be built
        // through newInstance.
        fun getFromScreen(savedStateHandle: SavedStateHandle) =
            requireNotNull(savedStateHandle.get<LeaderboardNameScreen>(ARG_FROM_SCREEN))

        fun getRoundStartType(savedStateHandle: SavedStateHandle) =
            requireNotNull(savedStateHandle.get<RoundStartType>(ARG_ROUND_START_TYPE))

        fun newInstance(currentRoundName: String?, fromScreen: LeaderboardNameScreen, startType: RoundStartType) =
            RoundGroupNameDialog().apply {
                arguments = bundleOf(
                    ARG_CURRENT_ROUND_NAME to currentRoundName,
                    ARG_FROM_SCREEN to fromScreen,
                    ARG_ROUND_START_TYPE to startType,
                )
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            nameEditText.addOnTextChangeListener { value -> updateCharacterCount(value.length) }
            nameEditText.setColor(H19EditCellView.BackgroundColor.GREY)
            nameEditText.maxLength = RoundGroupNameDialogKt.MAX_ROUND_NAME_LENGTH

            // A null name passed to newInstance comes back here as the empty-string default.
            val currentRoundName = requireArguments().getString(ARG_CURRENT_ROUND_NAME, "")
            nameEditText.setText(currentRoundName)

            closeIcon.setOnClickListener {
                viewModel.trackLeaderboardSetupDismissed()
                dismiss()
            }
            saveButton.setOnClickListener {
                viewModel.trackLeaderboardNameSaved()
                // A listener registered on the parent fragment manager under RESULT_ROUND_NAME
                // receives the text under that same key.
                parentFragmentManager.setFragmentResult(
                    RESULT_ROUND_NAME,
                    bundleOf(RESULT_ROUND_NAME to nameEditText.text)
                )
                dismiss()
            }
            clearButton.setOnClickListener { nameEditText.setText("") }
        }
    }

    /**
     * For example, 5 characters shows the clear button and formats the label with 5 and
     * MAX_ROUND_NAME_LENGTH, while 0 hides the button.
     */
    fun updateCharacterCount(numCharactersUsed: Int) {
        // The clear button is only shown while there is text to clear
        binding.clearButton.visibility = if (numCharactersUsed > 0) View.VISIBLE else View.GONE
        binding.charactersUsedTextView.text =
            getString(R.string.leaderboard_rename_characters_used, numCharactersUsed, RoundGroupNameDialogKt.MAX_ROUND_NAME_LENGTH)
    }
}
