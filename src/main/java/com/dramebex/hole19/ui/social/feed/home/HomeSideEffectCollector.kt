package com.dramebex.hole19.ui.social.feed.home

/** Collects side effects for [HomeFeedFragment]. */
internal class HomeSideEffectCollector(private val fragment: HomeFeedFragment) {
    /**
     * Holds only the fragment, so one is created per emitted effect.
     */
    suspend fun collect(effect: HomeFeedSideEffect) = fragment.handleSideEffect(effect)
}
