package hole19.ui.widgets.dialogs

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.dramebex.hole19.ui.R

/**
 * Base class for dialogs whose content is inflated through a view binding.
 */
abstract class H19DialogFragment<B : ViewBinding> : DialogFragment() {

    abstract var dialogOpacity: DialogOpacity
    abstract val inflate: (LayoutInflater, ViewGroup?, Boolean) -> B

    private var _binding: B? = null
    /**
     * Valid only between onCreateView and onDestroyView. Outside that window, requireNotNull
     * throws.
     */
    val binding: B
        get() = requireNotNull(_binding)

    open var isWhiteTheme: Boolean = false

    /**
     *  Function used in place of 'show' method.
     *  The dialog is only shown if it is not already added and the fragment manager's state is not saved. If no tag is given (default), the simple name of the class implementing this method is used.
     *  @param tag String? - set to null; if no other tag is given
     */
    fun launch(fragmentManager: FragmentManager, tag: String? = null) {
        // show after the state is saved would throw IllegalStateException. isAdded stops the same
        // instance from being added twice.
        if (isAdded || fragmentManager.isStateSaved) {
            return
        } else {
            Log.v("H19DialogFragment", "Launching dialog with tag: $tag")
            show(fragmentManager, tag ?: this.javaClass.simpleName)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read once here, so isWhiteTheme must be set before onCreate runs.
        val theme =
            if (isWhiteTheme) {
                R.style.ThemeOverlay_Hole19_Dialog_White
            } else {
                R.style.ThemeOverlay_Hole19_Dialog
            }

        setStyle(STYLE_NO_TITLE, theme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.setDimAmount(this@H19DialogFragment.dialogOpacity.value)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached here because DialogFragment places the returned view in the dialog itself.
        _binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared so the binding does not hold the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    /**
     * Uses full screen width, so 90 on a 1080px screen gives 972px. Does nothing until the dialog
     * exists.
     */
    fun setWidthPercent(percentage: Int) {
        val percent = percentage.toFloat() / 100
        val percentWidth = Resources.getSystem().displayMetrics.widthPixels * percent
        dialog?.window?.setLayout(percentWidth.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
