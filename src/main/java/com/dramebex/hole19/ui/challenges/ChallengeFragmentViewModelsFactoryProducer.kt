/*
 * Chooses the ViewModelProvider.Factory for creating a view model. It uses the lazily resolved
 * owner's default factory when the owner provides one, and the fragment's own default factory
 * otherwise.
 */
package com.dramebex.hole19.ui.challenges

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

public class ChallengeFragmentViewModelsFactoryProducer(
  private val thisViewModels: Fragment,
  private val ownerDelegate: Lazy<Any?>,
) : () -> ViewModelProvider.Factory {
  public override operator fun invoke(): ViewModelProvider.Factory {
    // A null owner fails the is check below, so it gets the fragment's factory, the same as an
    // owner without HasDefaultViewModelProviderFactory.
    val owner = ownerDelegate.value as ViewModelStoreOwner?
    return if (owner is HasDefaultViewModelProviderFactory) {
      owner.defaultViewModelProviderFactory ?: thisViewModels.defaultViewModelProviderFactory
    } else thisViewModels.defaultViewModelProviderFactory
  }
}
