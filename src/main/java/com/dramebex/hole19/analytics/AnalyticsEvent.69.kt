package com.dramebex.hole19.analytics

// Nested event types for the welcome flow and the what's-new screens. Each one
// passes its event name, its parameters and its destinations up to the base class.
sealed class AnalyticsEvent(
    val event: AnalyticsEvents,
    val params: Map<String, Any?> = emptyMap(),
    val destinations: Array<AnalyticsDestinations>
) {

    // ============================================================
    // Welcome flow
    // ============================================================
    data class WelcomeTapSkip(val step: WelcomeFlowTapSkip) :
        AnalyticsEvent(AnalyticsEvents.WELCOME_TAP_SKIP, params = mapOf("step" to step.key), destinations = arrayOf(AnalyticsDestinations.MIXPANEL))

    /**
     * Takes the same step type as WelcomeTapSkip, so skip and continue events report their step
     * under one shared "step" key.
     */
    data class WelcomeTapContinue(val step: WelcomeFlowTapSkip) :
        AnalyticsEvent(AnalyticsEvents.WELCOME_TAP_CONTINUE, params = mapOf("step" to step.key), destinations = arrayOf(AnalyticsDestinations.MIXPANEL))

    // ============================================================
    // What's New screens
    // ============================================================
    data class WnPresented(
        val sessionId: String,
        val source: WhatsNewSource,
        val contentType: WhatsNewContentType
    ) : AnalyticsEvent(
        AnalyticsEvents.WN_PRESENTED,
        params = mapOf(
            "session_id" to sessionId,
            "source" to source.key,
            "content_type" to contentType.key
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * Has the same parameters as WnBack; only the event name tells a forward page change from a
     * backward one.
     */
    data class WnNext(val sessionId: String, val method: PagerMethod, val page: WhatsNewPage) : AnalyticsEvent(
        AnalyticsEvents.WN_NEXT,
        params = mapOf("session_id" to sessionId, "method" to method.key, "page" to page.key),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    data class WnBack(val sessionId: String, val method: PagerMethod, val page: WhatsNewPage) : AnalyticsEvent(
        AnalyticsEvents.WN_BACK,
        params = mapOf("session_id" to sessionId, "method" to method.key, "page" to page.key),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    data class WnKnowMore(val sessionId: String, val method: PagerMethod) : AnalyticsEvent(
        AnalyticsEvents.WN_KNOW_MORE,
        params = mapOf("session_id" to sessionId, "method" to method.key),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * Data-class equality compares only sessionId, because equals ignores the base class's params
     * and destinations.
     */
    data class WnDone(val sessionId: String) : AnalyticsEvent(
        AnalyticsEvents.WN_DONE,
        params = mapOf("session_id" to sessionId),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * The "method" key here holds a DismissMethod key, not a PagerMethod key as in the paging
     * events, so values under the same key come from two different sets.
     */
    data class WnDismiss(val sessionId: String, val method: DismissMethod, val page: WhatsNewPage) : AnalyticsEvent(
        AnalyticsEvents.WN_DISMISS,
        params = mapOf("session_id" to sessionId, "method" to method.key, "page" to page.key),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

}
