/*
 * Moves the view up by its own height and hides it, then slides it down and fades it in over 500
 * ms.
 */
package hole19.core.utils

import android.view.View

class SlideInFromTopPreDrawRunnable(val target: View, val view: View) : Runnable {
    override fun run() {
        with(view) {
            alpha = 0f
            translationY = -height.toFloat()
            animate()
                    .translationY(0f)
                    .alpha(1f)
                    .setDuration(500)
                    .start()
        }
    }
}
