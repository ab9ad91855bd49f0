package com.dramebex.hole19.ui.rounds.common.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.dramebex.hole19.R

import hole19.design.compose.components.dialog.H19Dialog
import hole19.design.compose.components.dialog.H19DialogUi

/**
 * Delete uses the danger style and calls onConfirm. Cancel and any outside dismissal both call
 * onDismiss, so callers handle one close path.
 */
@Composable
fun DeleteRoundConfirmationDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // The automation tags identify the buttons, so changing them breaks any lookup by tag.
    H19Dialog(
        ui = H19DialogUi.Default(
            content = H19DialogUi.Content.Default(
                title = stringResource(R.string.round_deleteRound),
                body = stringResource(R.string.round_deleteRoundConfirmation)
            ),
            buttons = H19DialogUi.Actions.VerticalButtons(
                positive = H19DialogUi.Button(
                    textRes = R.string.general_delete,
                    onClick = onConfirm,
                    type = H19DialogUi.Button.Type.Danger,
                    automationTag = "confirm_delete_round_button"
                ),
                negative = H19DialogUi.Button(
                    textRes = R.string.general_cancel,
                    onClick = onDismiss,
                    type = H19DialogUi.Button.Type.Secondary,
                    automationTag = "cancel_button"
                ),
            )
        ),
        onDismissRequest = onDismiss
    )
}
