package hole19.core.utils

import android.animation.AnimatorSet
import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isVisible

object AnimationUtils {

    private const val NUDGE_DISTANCE_PX = 12f
    private const val NUDGE_DURATION_MS = 100L

    enum class Direction {
        LEFT,
        RIGHT
    }

    /**
     * Moves the view a little towards direction and then back to where it was.
     */
    fun nudge(direction: Direction, view: View) {
        val distance = if (direction == Direction.RIGHT) NUDGE_DISTANCE_PX else -NUDGE_DISTANCE_PX
        val back = AnimatorSet().apply {
            play(ObjectAnimator.ofFloat(view, View.TRANSLATION_X, distance, 0f))
            duration = NUDGE_DURATION_MS
        }
        AnimatorSet().apply {
            play(ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, distance))
            duration = NUDGE_DURATION_MS
            addListener(NudgeAnimatorListener(back))
            start()
        }
    }

    /**
     * Animates the view's layout height from one pixel height to the other.
     */
    fun animateHeightFromTo(view: View, fromHeight: Int, toHeight: Int) {
        ValueAnimator.ofInt(fromHeight, toHeight).apply {
            addUpdateListener { animator ->
                view.layoutParams = view.layoutParams.apply { height = animator.animatedValue as Int }
            }
            start()
        }
    }

    /**
     * Shows the view and fades it in once it is about to be drawn.
     */
    fun fadeIn(view: View) {
        view.isVisible = true
        OneShotPreDrawListener.add(view, FadeInPreDrawRunnable(view, view))
    }

    /**
     * Animates the group's children when they appear, disappear or change size.
     */
    fun enableLayoutTransition(viewGroup: ViewGroup) {
        viewGroup.layoutTransition = LayoutTransition().apply {
            enableTransitionType(LayoutTransition.CHANGING)
        }
    }

    /**
     * Scrolls the view smoothly to the vertical position y.
     */
    fun scrollY(view: View, y: Int) {
        ObjectAnimator.ofInt(view, "scrollY", y).start()
    }
}
