/*
 * Chains animations by starting the given set when the observed animation ends; Android also calls
 * onAnimationEnd after cancel().
 */
package hole19.core.utils

import android.animation.Animator
import android.animation.AnimatorSet

class NudgeAnimatorListener(private val endAnimatorSet: AnimatorSet) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        endAnimatorSet.start()
    }
}
