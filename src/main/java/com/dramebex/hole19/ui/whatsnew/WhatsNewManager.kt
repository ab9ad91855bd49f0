/*
 * Decides on each launch whether the what's-new screen should appear, using a server feature flag
 * and stored preferences: the last version shown, a show-on-next-launch request and whether the
 * user is new. shouldShowWhatsNew both answers and writes those preferences, so calling it changes
 * what the next call returns.
 */
package com.dramebex.hole19.ui.whatsnew

import androidx.annotation.VisibleForTesting
import com.dramebex.hole19.data.preferences.WhatsNewPreferences
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase
import com.dramebex.hole19.features.Feature
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WhatsNewManager @Inject constructor(
    private val whatsNewPreferences: WhatsNewPreferences,
    private val tooltipManager: TooltipManager,
    private val isServerFeatureAvailableUseCase: IsServerFeatureAvailableUseCase
) {

    @VisibleForTesting
    suspend fun determineIfNewUser() = whatsNewPreferences.isNewUser()

    suspend fun setNewUser(isNew: Boolean) {
        whatsNewPreferences.setNewUser(isNew)
    }

    suspend fun shouldShowWhatsNew(version: Int = CURRENT_VERSION): Boolean {
        // When the server flag is off, this returns false before any preference is read or
        // written.
        if (isServerFeatureAvailableUseCase(Feature.WHATS_NEW_ENABLED).not()) return false

        if (whatsNewPreferences.getWhatsNewLastShownVersion() == version)
            return false

        // Tooltips are reset whenever the version differs, including the new-user case that
        // returns false.
        tooltipManager.resetShownTooltips()

        return whatsNewPreferences.let {
            when {
                // Showing was requested for the next launch
                it.shouldShowWhatsNewNextLaunch() -> {
                    it.showWhatsNewNextLaunch(false)
                    it.setWhatsNewLastShownVersion(version)
                    it.setNewUser(false)
                    true
                }

                // New user should not show, but next launch
                it.isNewUser() -> {
                    it.showWhatsNewNextLaunch(true)
                    false
                }

                // Remember this version as the last one shown
                else -> {
                    // For an existing user this records the version, so a second call with the
                    // same version stops at the version check and returns false.
                    it.setWhatsNewLastShownVersion(version)
                    true
                }
            }
        }
    }

    suspend fun clear() {
        whatsNewPreferences.clear()
    }

    companion object {
        /**
         * This is the default compared against the stored last-shown version. A different value
         * makes the screen eligible again.
         */
        const val CURRENT_VERSION = 1
    }
}
