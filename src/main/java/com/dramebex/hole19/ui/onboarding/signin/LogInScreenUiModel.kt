/*
 * Holds the log-in form's email and password fields plus an optional editingField.
 * areAllFieldsValid is true only when both fields report valid.
 */
package com.dramebex.hole19.ui.onboarding.signin

import com.dramebex.hole19.ui.widgets.forms.EmailField
import com.dramebex.hole19.ui.widgets.forms.PasswordField

data class LogInScreenUiModel(
    val editingField: String? = null,

    val email: EmailField = EmailField(),
    val password: PasswordField = PasswordField(),
) {
    fun areAllFieldsValid(): Boolean {
        return email.isValid() && password.isValid()
    }
}
