/*
 * Shows an alert dialog with a single neutral button in the Primary button colors and, optionally,
 * an image above the alert content. Callers go through create or show, which set the fields
 * inherited from H19AlertDialog and the image id before the dialog is launched. When the view is
 * created, onViewCreated reads those fields to recolor the button and insert the image. Touches
 * outside the dialog do not dismiss it.
 */
package hole19.ui.widgets.dialogs.alert

import android.os.Bundle
import android.view.View

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager

import com.dramebex.hole19.ui.databinding.DialogAlertBinding
import com.dramebex.hole19.ui.databinding.ImageAcknowledgmentDialogBinding

import hole19.core.extensions.dpToPxF
import hole19.core.utils.TextResource
import hole19.ui.buttons.H19LargeButton
import hole19.ui.extensions.updateMargins

class H19AcknowledgmentDialog : H19AlertDialog() {

    /**
     * Set only by create; when null, onViewCreated adds no image.
     */
    @DrawableRes
    private var acknowledgeImage: Int? = null

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // Base setup runs first, so the steps below change a view the base dialog has already
        // prepared.
        super.onViewCreated(view, bundle)
        val theme = H19LargeButton.ButtonTheme.Primary
        val b = binding
        // The neutral button is the only button create sets up, so it gets the Primary theme's
        // text and background colors.
        setButtonColors(b.dialogNeutralButton, theme.textColorRes, theme.backgroundColorRes)

        // Put the acknowledgment image on top of the alert content
        acknowledgeImage?.let { resId ->
            val imageBinding = ImageAcknowledgmentDialogBinding.inflate(layoutInflater, null, false)
                .apply {
                    ackImage.setImageResource(resId)
                }

            // Index 0 makes the image the root's first child, ahead of the views already inflated
            // there.
            b.rootView.addView(imageBinding.rootView, 0)
            // The 18dp margin is converted to pixels and applied after addView, once the image
            // holds layout params from its new parent.
            imageBinding.rootView.updateMargins(bottom = 18.dpToPxF.toInt())
        }
    }

    companion object {
        /**
         * Title, message and button text accept any type that TextResource.resolve takes.
         */
        fun create(title: Any,
                   message: Any,
                   buttonText: Any,
                   @DrawableRes acknowledgeImage: Int? = null,
                   neutralClickListener: (() -> Unit)? = null): H19AcknowledgmentDialog =
                H19AcknowledgmentDialog().apply {
                    this.title = TextResource.resolve(title)
                    this.message = TextResource.resolve(message)
                    this.neutralText = TextResource.resolve(buttonText)
                    this.neutralClickListener = neutralClickListener
                    this.dismissOnTouchOutside = false
                    this.acknowledgeImage = acknowledgeImage
                }

        /**
         * Passes the three string resource ids to create as plain Int values, then launches the
         * dialog on the given fragment manager.
         */
        fun show(fragmentManager: FragmentManager, @StringRes titleRes: Int, @StringRes messageRes: Int, @StringRes buttonTextRes: Int, @DrawableRes acknowledgeImage: Int? = null, neutralClickListener: (() -> Unit)? = null) {
            create(
                    titleRes,
                    messageRes,
                    buttonTextRes,
                    acknowledgeImage,
                    neutralClickListener
            ).launch(fragmentManager)
        }
    }

}
