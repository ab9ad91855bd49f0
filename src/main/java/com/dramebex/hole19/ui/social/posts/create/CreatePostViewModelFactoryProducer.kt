/*
 * Supplies the activity's default view model factory, read afresh on each invocation rather than
 * cached.
 */
package com.dramebex.hole19.ui.social.posts.create

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class CreatePostViewModelFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
