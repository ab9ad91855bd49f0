package com.dramebex.hole19.ui.rounds.setup.players.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.DialogChangeTeamPlayingHandicapBinding
import hole19.ui.widgets.dialogs.modal.H19ModalDialogFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

// Dialog asking the user to enter the team playing handicap.
class ChangeTeamPlayingHandicapDialog :
    H19ModalDialogFragment<DialogChangeTeamPlayingHandicapBinding>() {

    companion object {
        const val REQUEST_CHANGE_TEAM_PLAYING_HANDICAP = "request_changeTeamPlayingHandicap"

        const val RESULT_TEAM_HANDICAP = "result_teamHandicap"
        const val RESULT_IS_TEAM_A = "result_isTeamA"
        const val RESULT_FORMATION_ID = "result_formationId"
        const val RESULT_IS_MATCHPLAY_HANDICAP = "result_isMatchplayHandicap"

        const val ARG_CURRENT_TEAM_PLAYING_HANDICAP = "arg_currentTeamPlayingHandicap"
        const val ARG_IS_TEAM_A = "arg_isTeamA"
        const val ARG_IS_MATCHPLAY_HANDICAP = "arg_isMatchplayHandicap"

        /**
         * isTeamA: true if the player is modifying the handicap for team A, otherwise it's for team B. This is useful to differentiate the two calls from the caller.
         * formationId: to which team formation the player is modifying the Handicap
         */
        fun newInstance(
            currentTeamPlayingHandicap: Int,
            isTeamA: Boolean,
            formationId: String,
            isMatchplayHandicap: Boolean
        ): ChangeTeamPlayingHandicapDialog =
            ChangeTeamPlayingHandicapDialog().apply {
                // The formation id is stored under the RESULT_ key, not an ARG_ one. onViewCreated
                // reads it back with that same key, so both places must change together.
                arguments = bundleOf(
                    ARG_CURRENT_TEAM_PLAYING_HANDICAP to currentTeamPlayingHandicap,
                    ARG_IS_TEAM_A to isTeamA,
                    RESULT_FORMATION_ID to formationId,
                    ARG_IS_MATCHPLAY_HANDICAP to isMatchplayHandicap
                )
            }

        /**
         * Bundle.getInt returns 0 when the handicap is missing or stored as null. The dialog only
         * sends a result when the field holds a valid number. formationId can still be null.
         */
        fun getTeamHandicapResult(result: Bundle): TeamHandicapResult =
            TeamHandicapResult(
                handicap = result.getInt(RESULT_TEAM_HANDICAP),
                isTeamA = result.getBoolean(RESULT_IS_TEAM_A),
                formationId = result.getString(RESULT_FORMATION_ID),
                isMatchplayHandicap = result.getBoolean(RESULT_IS_MATCHPLAY_HANDICAP)
            )
    }

    /**
     * @param handicap: the resulting handicap entered by the user.
     * @param formationId: the formationID of the formation related, this is useful to know which team handicap has been updated.
     * @param isMatchplayHandicap: whether the handicap is a matchplay handicap.
     */
    data class TeamHandicapResult(
        val handicap: Int,
        val isTeamA: Boolean,
        val formationId: String?,
        val isMatchplayHandicap: Boolean
    )

    override val inflate: (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> DialogChangeTeamPlayingHandicapBinding =
        DialogChangeTeamPlayingHandicapBinding::inflate

    /**
     * Stays null until onViewCreated reads it from the arguments.
     */
    private var initialTeamPlayingHandicap: Int? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isTeamA = requireArguments().getBoolean(ARG_IS_TEAM_A)
        val isMatchplayHandicap = requireArguments().getBoolean(ARG_IS_MATCHPLAY_HANDICAP)
        val formationId = requireArguments().getString(RESULT_FORMATION_ID)
        // Reads 0 if the argument was never set.
        initialTeamPlayingHandicap =
            requireArguments().getInt(ARG_CURRENT_TEAM_PLAYING_HANDICAP)

        binding.teamHandicapCell.apply {
            asSingleCell()
            setCardBackgroundColor(requireContext().getColor(R.color.ui_grey_7))
            hideSeparator(true)
            setPlayingHandicap(initialTeamPlayingHandicap)
            setErrorMessage(getString(R.string.round_invalidPlayingHandicapError))

            // Show the error while the entered handicap is not a valid number.
            doAfterTextChanged().onEach { handicap ->
                val isPlayerHandicapInvalid = handicap == null
                // Only toggles visibility. The save button ignores taps while the value is invalid.
                setWarningMessageVisibility(isPlayerHandicapInvalid)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }

        binding.saveButton.setOnClickListener {
            // Nothing is saved when the field holds no valid number.
            val handicap = binding.teamHandicapCell.getHandicap()?.toInt() ?: return@setOnClickListener
            val result = bundleOf(
                RESULT_TEAM_HANDICAP to handicap, // always a valid number at this point
                RESULT_IS_TEAM_A to isTeamA,
                RESULT_FORMATION_ID to formationId,
                RESULT_IS_MATCHPLAY_HANDICAP to isMatchplayHandicap
            )
            // Sent to the parent manager, so the listener must be registered there under
            // REQUEST_CHANGE_TEAM_PLAYING_HANDICAP. The result is posted before dismiss() removes
            // this fragment.
            parentFragmentManager.setFragmentResult(REQUEST_CHANGE_TEAM_PLAYING_HANDICAP, result)
            dismiss()
        }
    }

}
