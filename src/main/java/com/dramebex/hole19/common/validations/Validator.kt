/*
 * Holds form field checks. The EditText overloads trim the text, report failures in a short Toast
 * and return a Boolean, while the String overloads only return the result. The EditText checks
 * share hasText for the required case, so an empty required field shows the required-field message
 * instead of the regex error.
 */
package com.dramebex.hole19.common.validations

import android.content.Context
import android.util.Patterns
import android.widget.EditText
import android.widget.Toast
import com.dramebex.hole19.R
import java.util.regex.Pattern

object Validator {

    const val REFERRAL_CODE_MAX_SIZE = 40

    /**
     * Six or more characters of any kind except line terminators, which '.' does not match.
     */
    const val PASSWORD_REGEX = "^.{6,}$"

    /**
     * fieldName defaults to the view's tag, which must be null or a String or the cast throws.
     * Whitespace-only text counts as empty, and without a field name the generic required message
     * is shown.
     */
    fun hasText(editText: EditText, showError: Boolean, fieldName: String? = editText.tag as String?): Boolean {
        val context = editText.context
        val fieldText = editText.text.toString().trim()

        return if (fieldText.isEmpty()) {
            if (showError) {
                fieldName?.let {
                    showRequiredFieldError(context, it)
                } ?: displayError(context, context.getString(R.string.auth_required))
            }
            false
        } else {
            true
        }
    }

    fun displayError(context: Context, message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Null, empty and whitespace-only text all give false.
     */
    fun hasText(text: String?): Boolean {
        return !text?.trim().isNullOrEmpty()
    }

    /**
     * Because required is true, empty text fails and shows the required-field error rather than
     * the invalid-email one.
     */
    fun isEmailValid(editText: EditText, showError: Boolean = false): Boolean {
        return isValid(
            editText,
            Patterns.EMAIL_ADDRESS,
            editText.context.getString(R.string.auth_invalidEmailError),
            true,
            showError
        )
    }

    fun isEmailValid(value: String?): Boolean {
        return !(value.isNullOrEmpty()) && Patterns.EMAIL_ADDRESS.matcher(value).matches()
    }

    /**
     * Only the length is checked, so an empty code passes; 40 characters pass and 41 fail.
     */
    fun isReferralCodeValid(referralCode: String): Boolean {
        return referralCode.length <= REFERRAL_CODE_MAX_SIZE
    }

    fun isPasswordValid(editText: EditText, showError: Boolean): Boolean {
        // At least 6 characters
        return isValid(
            editText,
            PASSWORD_REGEX,
            editText.context.getString(R.string.auth_passwordTooShortError),
            true,
            showError
        )
    }

    /**
     * Nothing is trimmed here: "  abcd  " has eight characters and passes, but the EditText
     * overload trims it to four and fails it.
     */
    fun isPasswordValid(value: String?): Boolean {
        // At least 6 characters
        return (!(value.isNullOrEmpty()) && Pattern.matches(PASSWORD_REGEX, value))
    }

    /**
     * The regex is always checked; errorMessage is only shown when showError is true.
     */
    fun isValid(
        editText: EditText,
        regex: Pattern,
        errorMessage: String?,
        required: Boolean,
        showError: Boolean
    ): Boolean {
        // The regex sees the trimmed text. When required is false, empty text skips the regex and
        // returns true.
        val text = editText.text.toString().trim()

        // Text required but empty
        return if (required && !hasText(editText, showError)) {
            false
        } else if (text.isNotEmpty() && !regex.matcher(text).matches()) {
            // Does not match regex
            if (showError) displayError(editText.context, errorMessage)
            false
        } else {
            true
        }
    }

    /**
     * Unlike the Pattern overload, a mismatch here always fails and shows errorMessage, whatever
     * showError is; there, errorMessage is only shown when showError is true.
     */
    fun isValid(
        editText: EditText,
        regex: String?,
        errorMessage: String?,
        required: Boolean,
        showError: Boolean
    ): Boolean {
        val text = editText.text.toString().trim()

        // Text required but empty
        return if (required && !hasText(editText, showError)) {
            false
        } else if (text.isNotEmpty() && !Pattern.matches(regex, text)) {
            // Does not match regex
            displayError(editText.context, errorMessage)
            false
        } else {
            true
        }
    }

    /**
     * Fills the field name into the general required-field string resource.
     */
    fun requiredFieldMessage(context: Context, fieldName: String): String {
        return context.getString(R.string.general_requiredFieldError, fieldName)
    }

    fun showRequiredFieldError(context: Context, fieldName: String) {
        displayError(context, requiredFieldMessage(context, fieldName))
    }
}
