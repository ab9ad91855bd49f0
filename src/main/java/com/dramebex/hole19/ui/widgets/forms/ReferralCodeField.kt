/*
 * Optional referral code form field that reports a wrong-format message when validation fails.
 */
package com.dramebex.hole19.ui.widgets.forms

import com.dramebex.hole19.R
import com.dramebex.hole19.common.validations.Validator
import hole19.core.utils.TextResource
import hole19.core.utils.asTextResource

data class ReferralCodeField(private var referralCode: String = "") : FormField {
    /**
     * A value without text, as judged by hasText, is valid; only a value with text must pass the
     * referral-code check.
     */
    override fun isValid(): Boolean = if (Validator.hasText(referralCode)) Validator.isReferralCodeValid(referralCode) else true

    override fun errorMessage(): TextResource = R.string.referrals_inviteCodeWrongFormat.asTextResource()

    override fun value(): String = referralCode
}
