/*
 * Supplies the activity's default ViewModel factory as a function object, read afresh on each
 * call.
 */
package com.dramebex.hole19.ui.social.posts

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
