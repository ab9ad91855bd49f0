/*
 * Wraps a lambda as a named Function0 that supplies a ViewModelStoreOwner; every invoke calls the
 * lambda again, so nothing is cached.
 */
package com.dramebex.hole19.ui.rounds.setup.schedule

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Used to provide specific ViewModel owner
 */
internal class RoundScheduleConfirmationOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
