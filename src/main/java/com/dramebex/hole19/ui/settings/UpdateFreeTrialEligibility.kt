/*
 * Passes free trial eligibility to the premium banner teaser in the activity's binding.
 */
package com.dramebex.hole19.ui.settings

fun ProfileSettingsActivity.updateFreeTrialEligibility(eligible: Boolean) {
    binding.hcpCalculatorPremiumBannerTeaserView.setUpFreeTrialEligibility(eligible)
}
