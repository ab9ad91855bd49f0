/*
 * Adapts PerformanceViewModel.loadRoundBreakdownLambda1 into a function object mapping a possibly
 * null account to an optional round breakdown state.
 */
package com.dramebex.hole19.ui.performance.home

import com.dramebex.hole19.domain.user.models.UserAccount

class RoundBreakdownMapper : (UserAccount?) -> RoundBreakdownState? {
    override fun invoke(account: UserAccount?): RoundBreakdownState? =
        PerformanceViewModel.loadRoundBreakdownLambda1(
            account,
        )
}
