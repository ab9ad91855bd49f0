package com.dramebex.hole19.ui.rounds.summary2

import com.dramebex.hole19.domain.user.models.UserAccount

/** Selects the premium tier of a user account. */
class PremiumTierSelector : Function1<UserAccount, Any?> {
    /**
     * Declared Any?, so callers get an untyped value that may be null.
     */
    override fun invoke(user: UserAccount): Any? = user.premiumTier
}
