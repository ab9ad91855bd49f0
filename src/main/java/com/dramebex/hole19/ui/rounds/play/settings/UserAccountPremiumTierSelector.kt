/*
 * Function object that maps a user account to its premium tier.
 */
package com.dramebex.hole19.ui.rounds.play.settings

import com.dramebex.hole19.domain.user.models.UserAccount
import com.dramebex.hole19.uilegacy.premium.PremiumTier

private class UserAccountPremiumTierSelector : (UserAccount) -> PremiumTier {

    override fun invoke(it: UserAccount) = it.premiumTier
}
