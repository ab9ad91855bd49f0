/*
 * Wraps an owner producer as a function; each invocation calls the producer again, caching
 * nothing.
 */
package com.dramebex.hole19.ui.home.challenges.active

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerProvider<out O: ViewModelStoreOwner>(
    private val ownerProducer: () -> O
) : () -> O {
    override fun invoke() = ownerProducer()
}
