/*
 * Supplies CreationExtras for creating a view model. It prefers the explicit producer's non-null
 * result, then the owner's default extras, and falls back to CreationExtras.Empty.
 */
package com.dramebex.hole19.ui.challenges

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

public class ChallengeFragmentViewModelsExtrasProducer(
  private val extrasProducer: (() -> CreationExtras?)?,
  private val ownerDelegate: Lazy<Any?>,
) : () -> CreationExtras {
  public override operator fun invoke(): CreationExtras {
    val factory = extrasProducer?.invoke()
    if (factory != null) return factory
    // Reading value initializes the lazy owner on first use, and a non-null value that is not a
    // ViewModelStoreOwner makes this cast throw.
    val owner = ownerDelegate.value as ViewModelStoreOwner?
    return if (owner is HasDefaultViewModelProviderFactory) {
      owner.defaultViewModelCreationExtras
    } else CreationExtras.Empty
  }
}
