/*
 * On each call, reports whether the given LazyListState is being scrolled right now.
 */
package com.dramebex.hole19.ui.aiassistant

import androidx.compose.foundation.lazy.LazyListState

class ScrollInProgressProvider(
    private val state: LazyListState
) : () -> Boolean {
    override fun invoke(): Boolean = state.isScrollInProgress
}
