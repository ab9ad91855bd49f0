/*
 * Groups the app's alert dialogs into nested objects by screen area. Each function fills an
 * H19AlertDialog.Builder with string resources and buttons, then attaches it to the given
 * FragmentManager. Callers pass lambdas that run only when the matching button is pressed, so no
 * dialog state is kept here. The round requirements dialog picks its title and message from the
 * game mode. It adds a second button only when suggested rules, rather than required ones, are
 * unmet.
 */
package com.dramebex.hole19.ui.utils

import androidx.fragment.app.FragmentManager

import com.dramebex.hole19.R
import com.dramebex.hole19.domain.gamemodes.GameModeRequirementsValidator

import hole19.core.utils.TextResource
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.domain.models.isAlternateShot
import hole19.sharedLegacy.domain.models.isAlternateShotMatchplay
import hole19.sharedLegacy.domain.models.isBetterBall
import hole19.sharedLegacy.domain.models.isMatchplayTeamBasedIndividualPlay
import hole19.sharedLegacy.domain.models.isScramble
import hole19.sharedLegacy.domain.models.isScrambleMatchplay
import hole19.sharedLegacy.domain.models.isSinglesMatchplay
import hole19.ui.widgets.dialogs.alert.H19AlertDialog

object DialogUtils {

    object OrganiserControl {
        fun showDescriptionDialog(parentFragmentManager: FragmentManager) {
            H19AlertDialog.Builder().apply {
                title(R.string.round_organiser_control)
                message(R.string.round_organiser_control_description)
                positiveButton(R.string.general_okGotIt)
            }.show(parentFragmentManager)
        }
    }

    object PlayerFormation {
        fun showDeleteFormationConfirmationDialog(fragmentManager: FragmentManager, onConfirm: () -> Unit) {
            H19AlertDialog.Builder().apply {
                message(R.string.roundSetup_group_deleteConfirmation)
                // onConfirm runs only from the delete button; the cancel button just closes the
                // dialog without calling back.
                positiveButton(R.string.general_delete) { onConfirm() }
                negativeButton(R.string.general_cancel)
                // Gives the delete action the destructive button style.
                dangerousButtonStyle()
            }.show(fragmentManager)
        }

        fun showMaxPlayersReachedDialog(fragmentManager: FragmentManager) {
            H19AlertDialog.Builder().apply {
                title(R.string.round_multiplayer_addPlayer)
                message(R.string.round_manage_players_limit_reached)
                // A single neutral button makes this purely informational, with no callback.
                neutralButton(R.string.general_ok)
            }.show(fragmentManager)
        }
    }

    object Round {
        fun showMinimumRequirementsDialog(
            mode: RoundGameMode?,
            validationResult: GameModeRequirementsValidator.ValidationResult,
            fragmentManager: FragmentManager,
            onContinue: () -> Unit,
            onEdit: (() -> Unit)? = null
        ) {
            // The team title naming the mode is used only for a non-null, team-based mode other
            // than singles matchplay; a null mode or any other mode gets the general title. The ==
            // true check also smart-casts mode to non-null inside this branch.
            val title = if (mode?.isTeamBased() == true && !mode.isSinglesMatchplay) {
                TextResource.fromFormatter(
                    R.string.round_gameModes_teamBased_invalidSetup_title,
                    TextResource.fromStringId(mode.nameResId)
                )
            } else {
                TextResource.fromStringId(R.string.round_gameModes_general_invalidSetup_title)
            }
            // The scramble and alternate shot branches each cover both the stroke and matchplay
            // variants. A mode matching no branch throws IllegalStateException before the builder
            // is created, so no dialog is shown.
            val message = when {
                mode.isBetterBall -> R.string.round_gameModes_betterBall_invalidSetup_description
                mode.isMatchplayTeamBasedIndividualPlay -> R.string.round_gameModes_betterBallMatchplay_invalidSetup_description
                mode.isScramble || mode.isScrambleMatchplay -> R.string.round_gameModes_scramble_invalidSetup_description
                mode.isAlternateShot || mode.isAlternateShotMatchplay -> R.string.round_gameModes_alternateShot_invalidSetup_description
                else -> throw IllegalStateException("Unknown minimum requires warning for $mode")
            }
            H19AlertDialog.Builder().apply {
                title(title)
                message(message)
                // With onEdit given, the button reads Edit round and runs it; without it, the
                // button reads Cancel and only closes the dialog.
                positiveButton(if (onEdit != null) R.string.round_editRound else R.string.general_cancel) {
                    onEdit?.invoke()
                }
                // Continue anyway is added only for SuggestedRequirementsNotMet. For any other
                // result the dialog has one button, so onContinue can never be called.
                if (validationResult == GameModeRequirementsValidator.ValidationResult.SuggestedRequirementsNotMet) {
                    negativeButton(R.string.general_continueAnyway) { onContinue() }
                }
            }.build().launch(fragmentManager)
        }

        fun showOfflineErrorDialog(parentFragmentManager: FragmentManager, onTryAgain: () -> Unit) {
            H19AlertDialog.Builder().apply {
                title(R.string.general_noConnection)
                message(R.string.round_error_noConnection)
                // onTryAgain runs only from the positive button; dismiss closes the dialog without
                // a callback.
                positiveButton(R.string.general_tryAgain) { onTryAgain() }
                negativeButton(R.string.general_dismiss)
            }.show(parentFragmentManager)
        }
    }

    object RoundInvitation {
        fun showRejectDialog(fragmentManager: FragmentManager, onReject: () -> Unit) {
            H19AlertDialog.Builder().apply {
                title(R.string.notifications_round_rejectInvite_title)
                message(R.string.challenges_invitations_warning_rejectDescription)
                positiveButton(R.string.general_reject) { onReject() }
                negativeButton(R.string.general_cancel)
                dangerousButtonStyle()
            }.show(fragmentManager)
        }

        /**
         * The caller supplies the message text as a TextResource; onMerge runs only from the
         * close-and-join button.
         */
        fun showMergeRoundErrorDialog(fragmentManager: FragmentManager, message: TextResource, onMerge: () -> Unit) {
            H19AlertDialog.Builder().apply {
                title(R.string.general_joinRound)
                message(message)
                positiveButton(R.string.notifications_round_impossibleMerge_closeAndJoin) { onMerge() }
                negativeButton(R.string.general_maybeLater)
            }.build().launch(fragmentManager)
        }
    }
}
