/*
 * Adapts a (String) -> Unit callback so that each string it receives is passed to the fragment's
 * navigateToTermsAndConditions.
 */
package com.dramebex.hole19.ui.challenges

internal class ChallengeFragmentSetupTermsAndConditionsCellSpannableText(
  private val receiver: ChallengeFragment,
) : (String) -> Unit {
  override fun invoke(text: String): Unit = receiver.navigateToTermsAndConditions(text)
}
