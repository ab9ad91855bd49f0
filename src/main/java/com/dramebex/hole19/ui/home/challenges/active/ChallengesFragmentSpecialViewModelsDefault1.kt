package com.dramebex.hole19.ui.home.challenges.active

import androidx.fragment.app.Fragment

/**
 * Produces the fragment itself as the owner for its view models.
 */
class ChallengesFragmentSpecialViewModelsDefault1(
    private val thisViewModels: Fragment,
) : () -> Fragment {
    /**
     * Always returns the same fragment, so view models are scoped to it rather than its activity.
     */
    override fun invoke(): Fragment = thisViewModels
}
