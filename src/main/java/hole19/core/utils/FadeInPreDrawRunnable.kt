/*
 * Sets the view transparent, then animates its alpha to fully opaque with the default duration.
 */
package hole19.core.utils

import android.view.View

class FadeInPreDrawRunnable(val target: View, val view: View) : Runnable {
    override fun run() {
        with(view) {
            alpha = 0f
            animate()
                    .alpha(1f)
                    .start()
        }
    }
}
