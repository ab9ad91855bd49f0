/*
 * Calls the wrapped producer on each invocation and casts the result, throwing when it is not a
 * ViewModelStoreOwner.
 */
package com.dramebex.hole19.ui.challenges

import androidx.lifecycle.ViewModelStoreOwner

public class ChallengeFragmentViewModelsOwnerWrapper(
  private val ownerProducer: () -> Any?,
) : () -> ViewModelStoreOwner {
  public override operator fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
