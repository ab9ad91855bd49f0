/*
 * Supplies view model creation extras, using the given producer when present and falling back to
 * the activity's defaults when it is null.
 */
package com.dramebex.hole19.ui.social.posts.create

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreatePostCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
