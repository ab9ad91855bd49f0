/*
 * Shows an alert as a bottom sheet built from a DialogUi model stored in the fragment arguments.
 * build puts the model under BUNDLE_DATA, and onViewCreated reads it back, fills the title,
 * message and three buttons, then wires each button to its optional callback followed by dismiss.
 * The listener fields can be set at any time before a click, and are read only when a button is
 * tapped.
 */
package hole19.ui.widgets.bottomsheet

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.dramebex.hole19.ui.databinding.BottomSheetAlertBinding
import hole19.ui.buttons.H19LargeButton
import hole19.ui.extensions.toVisible
import hole19.ui.widgets.dialogs.DialogUi

class H19AlertBottomSheetFragment : H19BottomSheetFragment<BottomSheetAlertBinding>() {
    /**
     * These callbacks live only in fields, not in the arguments, so a fragment instance recreated
     * from its arguments starts with all three null.
     */
    var positiveListener: (()->Unit)? = null
    var negativeListener: (()->Unit)? = null
    var neutralListener: (()->Unit)? = null

    private fun setTitle(title: String) {
        binding.title.text = title
        binding.title.visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE
    }

    // region Setup Functions
    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetAlertBinding {
        return BottomSheetAlertBinding.inflate(inflater, container, false)
    }
    // endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = requireArguments()
        // API 33 and up use the typed lookup, and older versions fall back to a safe cast. The
        // trailing !! throws if the arguments lack a DialogUi, for example when the fragment was
        // not made through build.
        val dialog = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable(BUNDLE_DATA, DialogUi::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable<Parcelable>(BUNDLE_DATA) as? DialogUi
        }!!
        setTitle(dialog.title)
        setMessage(dialog.message)
        setPositiveButton(dialog.positiveButton)
        setNeutralText(dialog.neutralText)
        setNegativeText(dialog.negativeText)

        // The callback runs before dismiss. With no listener set, the tap still closes the sheet.
        binding.positiveButton.setOnClickListener {
            positiveListener?.invoke()
            dismiss()
        }

        binding.neutralButton.setOnClickListener {
            neutralListener?.invoke()
            dismiss()
        }

        binding.negativeButton.setOnClickListener {
            negativeListener?.invoke()
            dismiss()
        }
    }

    // region Setter Functions
    fun setMessage(message: String?) {
        // A null or empty message hides the view. An empty string is still assigned as text but
        // stays hidden.
        binding.message.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
        message?.let {
            binding.message.text = it
        }
    }

    fun setNegativeButtonListener(listener: () -> Unit) {
        negativeListener = listener
    }

    /**
     * A null text leaves the button as the layout defines it. An empty string makes an empty
     * button visible.
     */
    fun setNegativeText(text: String?) {
        if (text != null) {
            binding.negativeButton.toVisible()
            binding.negativeButton.text = text
        }
    }

    fun setNeutralButtonListener(listener: () -> Unit) {
        neutralListener = listener
    }

    fun setNeutralText(text: String?) {
        if (text != null) {
            binding.neutralButton.toVisible()
            binding.neutralButton.text = text
        }
    }

    fun setPositiveButton(button: DialogUi.PositiveButton?) {
        button?.let {
            binding.positiveButton.toVisible()
            binding.positiveButton.setText(button.text)
            // A destructive positive action gets the DangerGray theme, and any other gets Primary.
            val buttonTheme = if (button.isDestructiveAction) {
                H19LargeButton.ButtonTheme.DangerGray
            } else {
                H19LargeButton.ButtonTheme.Primary
            }
            binding.positiveButton.setTheme(buttonTheme)
        }
    }

    fun setPositiveButtonListener(listener: () -> Unit) {
        positiveListener = listener
    }
    // endregion

    companion object {
        const val BUNDLE_DATA = "bundle_data"

        /**
         * This is the path that supplies the argument onViewCreated requires.
         */
        fun build(model: DialogUi): H19AlertBottomSheetFragment {
            return H19AlertBottomSheetFragment().apply {
                this.arguments = bundleOf(
                    BUNDLE_DATA to model
                )
            }
        }
    }
}
