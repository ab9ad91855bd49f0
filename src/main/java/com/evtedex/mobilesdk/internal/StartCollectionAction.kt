/*
 * Invoking it only calls retryAfterDelay on the owning view model.
 */
package com.evtedex.mobilesdk.internal

internal class StartCollectionAction(
  val owner: AdLoadViewModel
) {
  suspend operator fun invoke() {
    owner.retryAfterDelay()
  }
}
