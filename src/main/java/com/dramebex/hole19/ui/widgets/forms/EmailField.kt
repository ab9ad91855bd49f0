/*
 * Form field holding an email that is valid when the shared email validator accepts it, otherwise
 * reporting the invalid-email string resource.
 */
package com.dramebex.hole19.ui.widgets.forms

import com.dramebex.hole19.R
import com.dramebex.hole19.common.validations.Validator
import hole19.core.utils.TextResource
import hole19.core.utils.asTextResource

data class EmailField(var email: String = "") : FormField {
    override fun isValid(): Boolean = Validator.isEmailValid(email)

    override fun errorMessage(): TextResource = R.string.auth_invalidEmailError.asTextResource()

    override fun value(): String = email
}
