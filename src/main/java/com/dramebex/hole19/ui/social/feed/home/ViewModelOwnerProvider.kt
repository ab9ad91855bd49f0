/*
 * Wraps an untyped producer, calling it on each invoke and casting its result to a
 * ViewModelStoreOwner.
 */
package com.dramebex.hole19.ui.social.feed.home

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(
    private val ownerProducer: () -> Any?,
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
