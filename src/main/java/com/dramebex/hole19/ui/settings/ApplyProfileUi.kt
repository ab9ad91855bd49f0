/*
 * Renders a profile UI state on the activity through setupProfile.
 */
package com.dramebex.hole19.ui.settings

fun ProfileSettingsActivity.applyProfileUi(ui: ProfileSettingsUi) {
    setupProfile(ui)
}
