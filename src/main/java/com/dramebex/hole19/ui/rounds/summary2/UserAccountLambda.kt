/*
 * Wraps RoundSummaryViewModel.userAccountLambda as a function from UserAccount to a nullable
 * result and returns that value unchanged.
 */
package com.dramebex.hole19.ui.rounds.summary2

import com.dramebex.hole19.domain.user.models.UserAccount

private class UserAccountLambda : Function1<UserAccount, Any?> {
    override fun invoke(account: UserAccount): Any? =
        RoundSummaryViewModel.userAccountLambda(account)
}
