/*
 * Wraps an owner producer as a function, calling the producer again on each invocation.
 */
package com.dramebex.hole19.ui.user.profile

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelsOwnerProvider<out T : ViewModelStoreOwner>(
    private val ownerProducer: () -> T
) : () -> T {
    override fun invoke() = ownerProducer()
}
