/*
 * Click action that launches a coroutine in the given scope to animate the pager to a fixed page
 * index. Each invocation starts a new, independent launch of that animation.
 */
package com.dramebex.hole19.ui.performance.clubs.details

import androidx.compose.foundation.pager.PagerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import kotlin.jvm.functions.Function0

@Suppress("FunctionName")
internal class ScrollToPageAction(
    val coroutineScope: CoroutineScope,
    val pagerState: PagerState,
    val index: Int,
) : Function0<Unit> {
    override fun invoke() {
        launchScroll()
    }

    fun launchScroll() {
        coroutineScope.launch {
            animatePagerToPage(pagerState, index)
        }
    }
}
