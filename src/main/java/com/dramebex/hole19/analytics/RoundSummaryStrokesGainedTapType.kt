/*
 * Two constants, PREVIEW and TEASER, with matching lowercase keys.
 */
package com.dramebex.hole19.analytics

enum class RoundSummaryStrokesGainedTapType(val key: String) {
    PREVIEW("preview"),
    TEASER("teaser"),
}
