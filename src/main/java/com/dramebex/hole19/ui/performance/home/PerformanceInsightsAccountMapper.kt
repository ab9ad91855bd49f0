/*
 * Adapts PerformanceInsightsFetcher.invokeSuspendLambda0 into a boolean predicate over a possibly
 * null user account.
 */
package com.dramebex.hole19.ui.performance.home

import com.dramebex.hole19.domain.user.models.UserAccount

class PerformanceInsightsAccountMapper : (UserAccount?) -> Boolean {
    override fun invoke(account: UserAccount?): Boolean =
        PerformanceInsightsFetcher.invokeSuspendLambda0(
            account,
        )
}
