/*
 * Supplies the activity's ViewModelStore as a function object, looked up on each call.
 */
package com.dramebex.hole19.ui.social.posts

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class DefaultViewModelStoreProvider(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
