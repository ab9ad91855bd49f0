/*
 * Wraps GetPremiumViewModel.otherFeaturesDelegateLambda0 as a function object whose result is
 * returned untyped.
 */
package com.dramebex.hole19.uilegacy.premium.getPremium

// Initializer for the lazily created other-features delegate.
internal class GetPremiumViewModelOtherFeaturesLambda : () -> Any? {
    override fun invoke(): Any? = GetPremiumViewModel.otherFeaturesDelegateLambda0()
}
