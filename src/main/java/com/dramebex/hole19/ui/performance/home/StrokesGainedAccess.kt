/*
 * Wraps an account as a no-argument predicate that reports whether it has access to the strokes
 * gained premium feature.
 */
package com.dramebex.hole19.ui.performance.home

import com.dramebex.hole19.domain.user.models.UserAccount
import com.dramebex.hole19.uilegacy.premium.PremiumFeature

class StrokesGainedAccess(
    private val account: UserAccount,
) : (() -> Boolean) {
    override fun invoke(): Boolean =
        account.hasAccessTo(PremiumFeature.STROKES_GAINED)
}
