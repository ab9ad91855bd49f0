/*
 * Routes every click to the held fragment's navigateToCreateChallenge, ignoring the clicked view,
 * which may be null.
 */
package com.dramebex.hole19.ui.home.challenges.active

import android.view.View

class CreateChallengeClickListener(public final val fragment: ChallengesFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        this.fragment.navigateToCreateChallenge()
    }
}
