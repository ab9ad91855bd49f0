/*
 * Lists What's New content kinds and maps each one to its analytics content type.
 */
package com.dramebex.hole19.ui.whatsnew

import com.dramebex.hole19.analytics.WhatsNewContentType

enum class WhatsNewContent {
    LIVE_PLAY,
    OTTO,
    PERFORMANCE_REVAMP,
}

/**
 * This when is an expression, so each new constant added above needs a branch here to compile.
 */
internal fun WhatsNewContent.toAnalytics() = when (this) {
    WhatsNewContent.LIVE_PLAY -> WhatsNewContentType.LIVEPLAY
    WhatsNewContent.OTTO -> WhatsNewContentType.OTTO
    WhatsNewContent.PERFORMANCE_REVAMP -> WhatsNewContentType.PERFORMANCE_REVAMP
}
