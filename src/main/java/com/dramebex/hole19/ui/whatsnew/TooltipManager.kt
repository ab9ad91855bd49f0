package com.dramebex.hole19.ui.whatsnew

import com.dramebex.hole19.data.preferences.WhatsNewPreferences
import com.dramebex.hole19.features.local.FeatureGuard
import com.dramebex.hole19.features.local.QAPreferences

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TooltipManager @Inject constructor(
    private val whatsNewPreferences: WhatsNewPreferences,
    private val qaPreferences: QAPreferences,
) {
    suspend fun setTooltipAsShown(tooltip: String) {
        // Adding a name that is already in the set leaves it unchanged.
        whatsNewPreferences.setShownTooltips(whatsNewPreferences.getShownTooltips() + tooltip)
    }

    suspend fun shouldShowTooltip(tooltip: String): Boolean {
        // When the QA flag is on, every tooltip is shown regardless of the checks below.
        if (qaPreferences.isFeatureEnabled(FeatureGuard.ALWAYS_SHOW_TOOLTIPS)) {
            return true
        }
        // Tooltips are only shown while the last shown What's New version is 1.
        if (whatsNewPreferences.getWhatsNewLastShownVersion() != 1) {
            return false
        }
        if (tooltip in whatsNewPreferences.getShownTooltips()) {
            return false
        }
        // Marking the tooltip before returning true means each tooltip is reported at most once,
        // until resetShownTooltips clears the set.
        setTooltipAsShown(tooltip)
        return true
    }

    suspend fun getShownTooltips() = whatsNewPreferences.getShownTooltips()

    /**
     * Clearing the set makes every tooltip eligible again, still subject to the version check.
     */
    suspend fun resetShownTooltips() {
        whatsNewPreferences.setShownTooltips(setOf())
    }
}
