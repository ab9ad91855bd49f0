/*
 * Builds the dialogs for a password reset: one that asks for an email address, and two that report
 * how the request ended. show() pre-fills and validates the address and passes the trimmed value
 * to the caller's callback only when it is valid. alertFailure and alertSuccess are independent
 * dialogs that the caller shows afterwards. The only shared state is the Context given to the
 * constructor.
 */
package com.dramebex.hole19.uilegacy.authentication.email

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.InputType
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dramebex.hole19.R
import com.dramebex.hole19.common.app.ErrorDisplay
import com.dramebex.hole19.common.validations.Validator

import hole19.core.extensions.dpToPxF

class ResetPasswordDialogDelegate(val context: Context) {

    companion object {
        const val HELP_CENTER_RESET_PASSWORD =
            "https://help.example/hc/en-us/articles/203025632-The-app-is-not-accepting-my-password-or-I-forgot-it-What-should-I-do-"
    }

    fun show(
        email: String,
        onConfirmationClickListener: (email: String) -> Unit,
    ) {
        val input = EditText(context).apply {
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            setHint(R.string.auth_email)
            setSingleLine()
        }

        val container = FrameLayout(context).apply {
            addView(
                input,
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Adds 16 dp of horizontal margin on each side, converted to pixels and
                    // truncated to an int, so the field does not touch the dialog edges.
                    setMargins(16.dpToPxF.toInt(), 0, 16.dpToPxF.toInt(), 0)
                }
            )
        }

        // A blank email leaves the field empty so the hint stays visible.
        if (email.isNotBlank()) {
            input.setText(email, TextView.BufferType.EDITABLE)
        }

        val dialog = MaterialAlertDialogBuilder(context)
            .setTitle(R.string.auth_resetPassword_title)
            .setMessage(String.format(context.getString(R.string.auth_resetPassword_instructions), ""))
            .setView(container)
            .setPositiveButton(android.R.string.ok, null)
            .setNegativeButton(R.string.general_cancel, null)
            .show()

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener() {
            val value = input.text?.trim().toString()

            if (Validator.isEmailValid(value)) {
                onConfirmationClickListener(value)
                dialog.dismiss()
            } else {
                // An invalid address keeps the dialog open and shows the error against the input
                // field.
                ErrorDisplay.showMessage(input, context.getString(R.string.auth_invalidEmailError))
            }
        }
    }

    fun alertFailure(msg: String?) {
        // A null message falls back to the generic failure text, formatted with a support address.
        val message = msg ?: String.format(
            context.getString(R.string.auth_resetPassword_failedMessage),
            "help@support.example"
        )

        MaterialAlertDialogBuilder(context)
            .setTitle(R.string.auth_resetPassword_failedTitle)
            .setMessage(message)
            .setCancelable(true)
            .setPositiveButton(android.R.string.ok, null)
            .setNeutralButton(R.string.general_help) { _, _ ->
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(HELP_CENTER_RESET_PASSWORD)))
            }
            .show()
    }

    fun alertSuccess() {
        MaterialAlertDialogBuilder(context)
            .setTitle(R.string.auth_resetPassword_confirmationTitle)
            .setMessage(R.string.auth_resetPassword_confirmationMessage)
            .setNeutralButton(android.R.string.ok, null)
            .show()
    }
}
