/*
 * Sizes and places a dialog fragment's window from its open flags. onCreate reads fullScreen to
 * pick a full-screen style, and onCreateDialog reads withAnimation to set the window animation, so
 * subclasses must fix both before the fragment is created. onResume then either fills the screen
 * or sets a fractional width and the gravity, each time before the base resume runs.
 */
package hole19.ui.widgets.dialogs.modal

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.viewbinding.ViewBinding
import com.dramebex.hole19.ui.R
import hole19.core.extensions.getLegacyWindowSize
import hole19.ui.widgets.dialogs.DialogOpacity
import hole19.ui.widgets.dialogs.H19DialogFragment

abstract class H19ModalDialogFragment<B : ViewBinding> : H19DialogFragment<B>() {
    open var fullScreen = false
    open var withAnimation = false
    override var dialogOpacity: DialogOpacity = DialogOpacity.High
    /**
     * Fraction of the current window width used for a non-full-screen dialog, e.g. a 1080 px
     * window times 0.90 gives a 972 px wide dialog.
     */
    open var dialogMinWidth = 0.90
    var gravity = Gravity.CENTER

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (fullScreen) setStyle(STYLE_NO_TITLE, R.style.ThemeOverlay_Hole19_FullscreenDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            if (withAnimation) {
                window?.attributes?.windowAnimations = R.style.Hole19_DialogAnimation
            }
        }
    }

    override fun onResume() {
        if (fullScreen) {
            dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        } else {
            // This path needs the dialog and its window to exist by the time the fragment resumes.
            val window = dialog!!.window!!
            val width = window.windowManager.getLegacyWindowSize().width * dialogMinWidth
            window.setLayout(width.toInt(), WRAP_CONTENT)
            window.setGravity(gravity)
        }
        super.onResume()
    }

    /**
     * Takes effect at the next onResume, where the gravity is applied to the window.
     */
    fun setGravityBottom() {
        gravity = Gravity.BOTTOM
    }
}
