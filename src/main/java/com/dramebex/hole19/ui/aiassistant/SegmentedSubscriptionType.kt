package com.dramebex.hole19.ui.aiassistant

import androidx.annotation.StringRes
import com.dramebex.hole19.R

/**
 * The tabs of the assistant paywall: the user's own plan (Free or Premium) and Intelligence.
 */
enum class SegmentedSubscriptionType(@StringRes val textRes: Int) {
    Free(R.string.aiAssistant_paywallFree),
    Premium(R.string.premium_title),
    Intelligence(R.string.intelligence_title),
}
