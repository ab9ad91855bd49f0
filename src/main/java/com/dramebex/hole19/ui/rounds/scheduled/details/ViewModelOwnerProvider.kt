/*
 * Calls ownerProducer on every invocation and casts its result to ViewModelStoreOwner, so any
 * other result throws.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(
    private val ownerProducer: () -> Any?,
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
