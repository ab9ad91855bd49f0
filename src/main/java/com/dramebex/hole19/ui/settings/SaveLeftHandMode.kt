/*
 * Stores the chosen dexterity as the left-hand mode round preference, and onDexterityChanged
 * exposes the private saver.
 */
package com.dramebex.hole19.ui.settings

import com.dramebex.hole19.domain.user.models.Dexterity

private suspend fun ProfileSettingsActivity.saveLeftHandMode(item: Dexterity) {
    // Any value other than LEFT switches left-hand mode off.
    roundPreferences.setIsLeftHandModeOn(item == Dexterity.LEFT)
}

suspend fun onDexterityChanged(activity: ProfileSettingsActivity, dexterity: Dexterity) = activity.saveLeftHandMode(dexterity)
