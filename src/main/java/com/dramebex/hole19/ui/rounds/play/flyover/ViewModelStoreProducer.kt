/*
 * Returns the view model store of the lazily resolved owner; reading the delegate on the first
 * invoke resolves the owner.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

private class ViewModelStoreProducer<T>(private val ownerDelegate: Lazy<T>) :
    Function0<ViewModelStore> where T : ViewModelStoreOwner {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
