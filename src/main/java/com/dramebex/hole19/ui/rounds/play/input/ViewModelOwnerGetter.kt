/*
 * Wraps an owner-producing function; each invoke calls ownerProducer afresh.
 */
package com.dramebex.hole19.ui.rounds.play.input

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerGetter(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
