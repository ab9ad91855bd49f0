/*
 * A no-argument provider that returns the activity's view model store, so view models kept there
 * live as long as that store.
 */
package com.dramebex.hole19.ui.settings

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ProfileSettingsViewModelStore(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
