/*
 * Holds the sign-up form as an immutable value: the name of the field being edited, if any, plus
 * one form-field object per input. Two methods combine those fields' own validity checks.
 */
package com.dramebex.hole19.ui.onboarding.signup

import com.dramebex.hole19.ui.widgets.forms.EmailField
import com.dramebex.hole19.ui.widgets.forms.FirstNameField
import com.dramebex.hole19.ui.widgets.forms.LastNameField
import com.dramebex.hole19.ui.widgets.forms.PasswordField
import com.dramebex.hole19.ui.widgets.forms.ReferralCodeField

data class CreateAccountUi(
    val editingField: String? = null,
    val email: EmailField = EmailField(),
    val password: PasswordField = PasswordField(),
    val firstName: FirstNameField = FirstNameField(),
    val lastName: LastNameField = LastNameField(),
    val referralCode: ReferralCodeField = ReferralCodeField()
) {
    fun areAllFieldsValid() = email.isValid() && password.isValid() && firstName.isValid() && lastName.isValid() && referralCode.isValid()

    /**
     * Google sign-up leaves out the password check, so a form with an invalid password can pass
     * here while areAllFieldsValid fails.
     */
    fun fieldsValidForGoogleSignUp() = email.isValid() && firstName.isValid() && lastName.isValid() && referralCode.isValid()
}
