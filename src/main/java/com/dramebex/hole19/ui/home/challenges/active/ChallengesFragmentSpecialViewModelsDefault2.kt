package com.dramebex.hole19.ui.home.challenges.active

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Produces the [ViewModelStoreOwner] given by the owner producer.
 */
class ChallengesFragmentSpecialViewModelsDefault2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    /**
     * Calls ownerProducer again on every invoke; nothing is cached here.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
