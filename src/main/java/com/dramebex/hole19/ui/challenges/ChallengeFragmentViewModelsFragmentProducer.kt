/*
 * Returns the same fragment instance it was built with on every call.
 */
package com.dramebex.hole19.ui.challenges

import androidx.fragment.app.Fragment

public class ChallengeFragmentViewModelsFragmentProducer(private val thisViewModels: Fragment) :
  () -> Fragment {
  public override operator fun invoke(): Fragment = thisViewModels
}
