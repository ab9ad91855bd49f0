/*
 * Shows a design-system confirmation dialog before a round is deleted, with a danger-styled delete
 * button above a secondary cancel button.
 */
package com.dramebex.hole19.ui.rounds.common.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.dramebex.hole19.R

import hole19.design.compose.components.dialog.H19Dialog
import hole19.design.compose.components.dialog.H19DialogUi

@Composable
fun DeleteRoundConfirmationDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // Only the delete button calls onConfirm. Both the cancel button and dismissing the dialog
    // (onDismissRequest) call onDismiss, so callers handle a single path for closing without
    // deleting. The test tags let UI tests find the two buttons.
    H19Dialog(
        state = H19DialogUi.Default(
            content = H19DialogUi.Content.Default(
                title = stringResource(R.string.round_deleteRound),
                message = stringResource(R.string.round_deleteRoundConfirmation)
            ),
            actions = H19DialogUi.Actions.VerticalButtons(
                primary = H19DialogUi.Button(
                    text = R.string.general_delete,
                    onClick = onConfirm,
                    type = H19DialogUi.Button.Type.Danger,
                    testTag = "confirm_delete_round_button"
                ),
                secondary = H19DialogUi.Button(
                    text = R.string.general_cancel,
                    onClick = onDismiss,
                    type = H19DialogUi.Button.Type.Secondary,
                    testTag = "cancel_button"
                ),
            )
        ),
        onDismissRequest = onDismiss
    )
}
