/*
 * Adapts PerformanceViewModel.loadContentLambda0 into a function object mapping a possibly null
 * account to the performance screen content.
 */
package com.dramebex.hole19.ui.performance.home

import com.dramebex.hole19.domain.user.models.UserAccount

class ContentMapper : (UserAccount?) -> com.dramebex.hole19.ui.performance.home.state.PerformanceContent {
    override fun invoke(account: UserAccount?): com.dramebex.hole19.ui.performance.home.state.PerformanceContent =
        PerformanceViewModel.loadContentLambda0(
            account,
        )
}
