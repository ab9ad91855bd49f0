/*
 * Callable check that answers whether a user account hasIntelligencePlan.
 */
package com.dramebex.hole19.ui.rounds.summary2

import com.dramebex.hole19.domain.user.models.UserAccount

class UserAccountHasIntelligencePlan() {
    operator fun invoke(it: UserAccount) = it.hasIntelligencePlan()
}
