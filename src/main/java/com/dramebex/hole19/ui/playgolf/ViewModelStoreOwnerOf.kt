/*
 * Runs the producer on every call and casts its result to ViewModelStoreOwner, throwing otherwise.
 */
package com.dramebex.hole19.ui.playgolf

import androidx.lifecycle.ViewModelStoreOwner

private fun PlayGolfFragment.viewModelStoreOwnerOf(ownerProducer: () -> Any): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
