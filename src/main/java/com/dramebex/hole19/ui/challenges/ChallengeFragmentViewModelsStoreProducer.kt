/*
 * Resolves the lazy owner on the first call and returns its ViewModelStore, and a null or
 * non-owner value makes the cast throw.
 */
package com.dramebex.hole19.ui.challenges

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class ChallengeFragmentViewModelsStoreProducer(
  private val ownerDelegate: Lazy<Any?>,
) : () -> ViewModelStore {
  public override operator fun invoke(): ViewModelStore = (ownerDelegate.value as ViewModelStoreOwner).viewModelStore
}
