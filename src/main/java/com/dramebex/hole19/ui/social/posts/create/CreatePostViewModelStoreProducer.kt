/*
 * Returns the activity's view model store when invoked, so view models are scoped to this
 * activity.
 */
package com.dramebex.hole19.ui.social.posts.create

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class CreatePostViewModelStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
