/*
 * Form field for a password that is valid when the shared password validator accepts it; its error
 * is always the password-too-short message.
 */
package com.dramebex.hole19.ui.widgets.forms

import com.dramebex.hole19.R
import com.dramebex.hole19.common.validations.Validator
import hole19.core.utils.TextResource
import hole19.core.utils.asTextResource

data class PasswordField(private var password: String = "") : FormField {
    override fun isValid(): Boolean = Validator.isPasswordValid(password)

    override fun errorMessage(): TextResource = R.string.auth_passwordTooShortError.asTextResource()

    override fun value(): String = password
}
