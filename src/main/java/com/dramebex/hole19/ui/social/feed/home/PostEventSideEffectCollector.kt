package com.dramebex.hole19.ui.social.feed.home

import com.dramebex.hole19.ui.social.common.ui.PostEventDelegateSideEffect

/** Collects post event side effects for [HomeFeedFragment]. */
internal class PostEventSideEffectCollector(private val fragment: HomeFeedFragment) {
    /**
     * Holds only the fragment; handlePostEventSideEffect owns all handling rules.
     */
    suspend fun collect(effect: PostEventDelegateSideEffect) = fragment.handlePostEventSideEffect(effect)
}
