/*
 * Adapts an owner lambda to a function that returns ViewModelStoreOwner, calling the lambda on
 * every invoke.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelOwnerProducer<T>(private val ownerProducer: () -> T) :
    Function0<ViewModelStoreOwner> where T : ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
