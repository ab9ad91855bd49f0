/*
 * Lets the user rename a team in a dialog and returns the new name to the parent fragment manager
 * as a fragment result. newInstance packs the current name, the team flag and an optional
 * formation id into the arguments. onViewCreated reads them, fills the edit field and wires up the
 * save button. Saving trims the name, tracks the change, posts the result with the team flag and
 * formation id passed back, and dismisses the dialog. Cancelling only tracks a cancel event.
 */
package com.dramebex.hole19.ui.rounds.setup.players.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.TeamDefaultNames
import com.dramebex.hole19.databinding.DialogChangeTeamNameBinding
import dagger.hilt.android.AndroidEntryPoint
import hole19.ui.widgets.H19EditCellView
import javax.inject.Inject

@AndroidEntryPoint
class ChangeTeamNameDialog : Hilt_ChangeTeamNameDialog<DialogChangeTeamNameBinding>() {

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    override val inflate: (LayoutInflater, ViewGroup?, Boolean) -> DialogChangeTeamNameBinding =
        DialogChangeTeamNameBinding::inflate

    /**
     * Holds the name the dialog opened with, so the save event can report it next to the new
     * value. It is empty when the argument is missing.
     */
    private var initialTeamName: String = ""


    /**
     * Runs only when the dialog is cancelled, such as by back press or a tap outside, and not on
     * the dismiss() after save. One close therefore never tracks both cancel and save.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        analyticsTracker.track(AnalyticsEvent.EditTeamNameCancel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val isTeamA = requireArguments().getBoolean(ARG_IS_TEAM_A)
        // Read with the result key because newInstance stores it under that same key. It is null
        // when the caller gave none.
        val formationId = requireArguments().getString(RESULT_FORMATION_ID)

        // The analytics label follows the team flag: true maps to BLUE and false to RED.
        analyticsTracker.track(
            AnalyticsEvent.EditTeamNameOpen(
                if (isTeamA) TeamDefaultNames.BLUE else TeamDefaultNames.RED
            )
        )

        initialTeamName = requireArguments().getString(ARG_CURRENT_TEAM_NAME) ?: ""

        binding.teamNameEditText.apply {
            setColor(H19EditCellView.BackgroundColor.GREY)
            setText(initialTeamName)

            // Fires on every focus gain, so the write event can be tracked more than once while
            // the dialog is open.
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    analyticsTracker.track(AnalyticsEvent.EditTeamNameWrite)
                }
            }
        }

        binding.saveButton.setOnClickListener {
            // Team names are capped at 20 characters
            val teamName = binding.teamNameEditText.text.take(ChangeTeamNameDialogKt.MAX_TEAM_NAME_LENGTH)
            // Both names are tracked even when they are equal.
            analyticsTracker.track(AnalyticsEvent.EditTeamNameSave(
                initialTeamName,
                teamName
            ))
            // Only a listener registered on the parent fragment manager under RESULT_TEAM_NAME
            // receives this bundle.
            parentFragmentManager.setFragmentResult(
                RESULT_TEAM_NAME,
                bundleOf(
                    RESULT_TEAM_NAME to teamName,
                    RESULT_IS_TEAM_A to isTeamA,
                    RESULT_FORMATION_ID to formationId
                )
            )
            dismiss()
        }
    }

    companion object {
        const val RESULT_TEAM_NAME = "result_teamName"
        const val RESULT_IS_TEAM_A = "result_isTeamA"
        const val RESULT_FORMATION_ID = "result_formationId"

        const val ARG_IS_TEAM_A = "arg_isTeamA"
        const val ARG_CURRENT_TEAM_NAME = "arg_currentTeamName"

        /**
         * When formationId is left null, the result carries a null formation id.
         */
        fun newInstance(
            currentTeamName: String,
            isTeamA: Boolean,
            formationId: String? = null
        ): ChangeTeamNameDialog = ChangeTeamNameDialog().apply {
            arguments = bundleOf(
                ARG_CURRENT_TEAM_NAME to currentTeamName,
                ARG_IS_TEAM_A to isTeamA,
                RESULT_FORMATION_ID to formationId
            )
        }
    }
}
