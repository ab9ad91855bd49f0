/*
 * Supplies the factory that creates a ViewModel for the lazily resolved owner, whose store comes
 * from the store producer in the same setup.
 */
package com.dramebex.hole19.ui.rounds.setup.schedule

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

internal class RoundScheduleConfirmationFactoryProducer(
    private val fragment : Fragment,
    private val ownerDelegate : Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    /**
     * The fragment fallback applies only when the owner lacks a default factory. In that case the
     * fragment's factory builds the ViewModel, but it is still held in the owner's store. If the
     * owner is the fragment itself, the first branch already returns that factory.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // Prefers the owner's default factory, otherwise uses the fragment's
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
