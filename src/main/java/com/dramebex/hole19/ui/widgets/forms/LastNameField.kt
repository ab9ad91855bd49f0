/*
 * Form field for a last name that is valid when the validator finds text, otherwise reporting the
 * required-field message formatted with the last-name label.
 */
package com.dramebex.hole19.ui.widgets.forms

import com.dramebex.hole19.R
import com.dramebex.hole19.common.validations.Validator
import hole19.core.utils.FormattedResource
import hole19.core.utils.TextResource

data class LastNameField(private var lastName: String = "") : FormField {
    override fun isValid(): Boolean = Validator.hasText(lastName)

    override fun errorMessage(): TextResource = FormattedResource(R.string.general_requiredFieldError, R.string.general_lastName)

    override fun value(): String = this.lastName
}
