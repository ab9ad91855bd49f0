/*
 * Immutable form state of the log in screen's inputs.
 */
package com.dramebex.hole19.ui.onboarding.signin

import com.dramebex.hole19.ui.widgets.forms.EmailField
import com.dramebex.hole19.ui.widgets.forms.PasswordField

/**
 * Form data of the Log in screen
 */
data class LogInScreenUi(
    val editingField: String? = null,
    val email: EmailField = EmailField(),
    val password: PasswordField = PasswordField(),
) {
    /**
     * Short-circuits, so password validity is not checked when the email is invalid.
     */
    fun areAllFieldsValid() = email.isValid() && password.isValid()
}
