/*
 * Sends any click to the held fragment's navigateToCreateChallenge; which view was clicked is
 * ignored.
 */
package com.dramebex.hole19.ui.home.challenges.active

import android.view.View

class ChallengesActiveFragmentCreateClickListener(
    private val fragment: ChallengesActiveFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.navigateToCreateChallenge()
    }
}
