package com.dramebex.hole19.ui.onboarding.landing

/**
 * The query parameters of the Play install referrer that the landing screen acts on.
 */
enum class QueryParam(val key: String) {
    LinkId("hole19_link_id"),
}
