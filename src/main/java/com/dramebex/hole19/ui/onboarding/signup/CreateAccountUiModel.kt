/*
 * Holds the create-account form as immutable field values plus the name of the field being edited,
 * and checks validity in two ways: all five fields, or all but the password for Google sign-up.
 */
package com.dramebex.hole19.ui.onboarding.signup

import com.dramebex.hole19.ui.widgets.forms.EmailField
import com.dramebex.hole19.ui.widgets.forms.FirstNameField
import com.dramebex.hole19.ui.widgets.forms.LastNameField
import com.dramebex.hole19.ui.widgets.forms.PasswordField
import com.dramebex.hole19.ui.widgets.forms.ReferralCodeField

data class CreateAccountUiModel(
    val editingField: String? = null,
    val email: EmailField = EmailField(),
    val password: PasswordField = PasswordField(),
    val firstName: FirstNameField = FirstNameField(),
    val lastName: LastNameField = LastNameField(),
    val referralCode: ReferralCodeField = ReferralCodeField()
) {
    fun areAllFieldsValid(): Boolean {
        return email.isValid() &&
            password.isValid() &&
            firstName.isValid() &&
            lastName.isValid() &&
            referralCode.isValid()
    }

    /**
     * Omits the password check, so this can be true while areAllFieldsValid is false.
     */
    fun fieldsValidForGoogleSignUp(): Boolean {
        return email.isValid() &&
            firstName.isValid() &&
            lastName.isValid() &&
            referralCode.isValid()
    }
}
