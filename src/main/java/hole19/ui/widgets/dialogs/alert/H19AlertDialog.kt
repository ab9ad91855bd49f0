/*
 * Shows an alert dialog with an optional title, an optional message and up to three buttons, set
 * up through the nested Builder. Each Builder call replaces an immutable DialogParams with an
 * updated copy, and build() copies those values onto a new dialog's fields. onViewCreated then
 * reads the fields once to set view visibility, text, click handlers and colors, so they must be
 * assigned before the view is created. Every button click runs its callback and then dismisses the
 * dialog.
 */
package hole19.ui.widgets.dialogs.alert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.dramebex.hole19.ui.R
import com.dramebex.hole19.ui.databinding.DialogAlertBinding
import hole19.core.utils.IdTextResource
import hole19.core.utils.TextResource
import hole19.ui.widgets.dialogs.DialogOpacity
import hole19.ui.widgets.dialogs.H19DialogFragment

open class H19AlertDialog : H19DialogFragment<DialogAlertBinding>() {
    override val inflate: (LayoutInflater, ViewGroup?, Boolean) -> DialogAlertBinding = DialogAlertBinding::inflate

    /**
     * These fields are filled by Builder.build() and read only in onViewCreated, so changes made
     * after the view exists are not shown.
     */
    internal var title: TextResource? = null
    internal var message: TextResource? = null
    internal var positiveText: TextResource? = null
    internal var positiveClickListener: (() -> Unit)? = null
    internal var negativeText: TextResource? = null
    internal var negativeClickListener: (() -> Unit)? = null
    internal var neutralText: TextResource? = null
    internal var neutralClickListener: (() -> Unit)? = null
    var dangerousButtonStyle = false
    override var dialogOpacity: DialogOpacity = DialogOpacity.Low
    var dismissOnTouchOutside: Boolean = true

    override fun onStart() {
        setWidthPercent(resources.getInteger(R.integer.dialog_width_percent))
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The message goes into one of two views chosen by the title: with a title it uses
        // dialogMessage, without one it uses noTitleDialogMessage. For example, message only gives
        // dialogTitle hidden, dialogMessage hidden and noTitleDialogMessage showing the message.
        val hasTitle = title != null
        val hasMessage = message != null

        binding.let { binding ->
            binding.dialogTitle.isVisible = hasTitle
            binding.dialogMessage.isVisible = hasTitle && hasMessage
            binding.noTitleDialogMessage.isVisible = !hasTitle

            if (hasTitle) {
                // The non-null assertions depend on the hasTitle and hasMessage checks above,
                // which read the same fields.
                binding.dialogTitle.text = title!!.asString(resources)
                if (hasMessage) binding.dialogMessage.text = message!!.asString(resources)
            } else if (hasMessage) {
                binding.noTitleDialogMessage.text = message!!.asString(resources)
            }

            // On a DialogFragment, isCancelable set to false blocks dismissal by the back button
            // as well as by an outside touch.
            isCancelable = dismissOnTouchOutside

            // A button with null text is hidden, and a button with text but no listener still
            // dismisses the dialog when clicked.
            setButton(binding.dialogPositiveButton, positiveText, positiveClickListener)
            setButton(binding.dialogNegativeButton, negativeText, negativeClickListener)
            setButton(binding.dialogNeutralButton, neutralText, neutralClickListener)

            // These run after setButton, so the danger colors replace the layout defaults only
            // when the flag is set. The positive button gets danger-colored text on a translucent
            // grey, and the negative button gets white text on grey.
            if (dangerousButtonStyle) {
                setButtonColors(binding.dialogPositiveButton, R.color.ui_danger, R.color.ui_grey_1_alpha7)
                setButtonColors(binding.dialogNegativeButton, R.color.ui_white, R.color.ui_grey_2)
            }
        }
    }

    fun setButton(button: Button, text: TextResource?, onClick: (() -> Unit)?) {
        button.isVisible = text != null
        text?.let { button.text = it.asString(resources) }
        // The callback runs before dismiss(), so it executes while the dialog is still attached.
        button.setOnClickListener {
            onClick?.invoke()
            dismiss()
        }
    }

    /**
     * A null color leaves that property as it was. requireContext() throws if the fragment is not
     * attached.
     */
    fun setButtonColors(button: Button, @ColorRes textColor: Int? = null, @ColorRes backgroundColor: Int? = null) {
        textColor?.let {
            button.setTextColor(requireContext().getColor(it))
        }
        backgroundColor?.let {
            button.setBackgroundColor(requireContext().getColor(it))
        }
    }

    class Builder {
        /**
         * Each setter swaps in a copy, so calling the same setter twice keeps only the last value.
         */
        private var params: DialogParams = DialogParams()

        fun title(title: TextResource) = also { this.params = this.params.copy(title = title) }
        fun message(message: TextResource) = also { this.params = this.params.copy(message = message) }
        /**
         * Passing a null onClick replaces any listener stored by an earlier call.
         */
        fun positiveButton(positiveText: TextResource, onClick: (() -> Unit)? = null) = also { this.params = this.params.copy(positiveText = positiveText, positiveListener = onClick) }
        fun negativeButton(negativeText: TextResource, onClick: (() -> Unit)? = null) = also { this.params = this.params.copy(negativeText = negativeText, negativeListener = onClick) }
        fun neutralButton(neutralText: TextResource, onClick: (() -> Unit)? = null) = also { this.params = this.params.copy(neutralText = neutralText, neutralListener = onClick) }
        fun dangerousButtonStyle() = also { this.params = this.params.copy(dangerousButtonStyle = true) }
        fun cancelable(cancelable: Boolean) = also { this.params = this.params.copy(cancelable = cancelable) }
        fun opacity(opacity: DialogOpacity) = also { this.params = this.params.copy(opacity = opacity) }

        /**
         * The Int and String overloads only wrap their argument in a TextResource and delegate to
         * the TextResource setters above.
         */
        fun title(@StringRes resId: Int) = title(IdTextResource(resId))
        fun title(title: String) = title(TextResource.fromText(title))

        fun message(@StringRes resId: Int) = message(IdTextResource(resId))
        fun message(message: String) = message(TextResource.fromText(message))

        fun positiveButton(@StringRes resId: Int, onClick: (() -> Unit)? = null) = positiveButton(IdTextResource(resId), onClick)
        fun positiveButton(positiveText: String, onClick: (() -> Unit)? = null) = positiveButton(TextResource.fromText(positiveText), onClick)

        fun negativeButton(@StringRes resId: Int, onClick: (() -> Unit)? = null) = negativeButton(IdTextResource(resId), onClick)
        fun negativeButton(negativeText: String, onClick: (() -> Unit)? = null) = negativeButton(TextResource.fromText(negativeText), onClick)

        fun neutralButton(@StringRes resId: Int, onClick: (() -> Unit)? = null) = neutralButton(IdTextResource(resId), onClick)
        fun neutralButton(neutralText: String, onClick: (() -> Unit)? = null) = neutralButton(TextResource.fromText(neutralText), onClick)

        fun build() = H19AlertDialog().also {
            it.title = this.params.title
            it.message = this.params.message
            it.positiveText = this.params.positiveText
            // A listener is copied only when non-null, so the dialog keeps its own null default
            // otherwise.
            this.params.positiveListener?.let { listener -> it.positiveClickListener = listener }
            it.negativeText = this.params.negativeText
            this.params.negativeListener?.let { listener -> it.negativeClickListener = listener }
            it.neutralText = this.params.neutralText
            this.params.neutralListener?.let { listener -> it.neutralClickListener = listener }
            // A null value here keeps the dialog's default: no dangerous style, cancelable, and
            // Low opacity.
            this.params.dangerousButtonStyle?.let { style -> it.dangerousButtonStyle = style }
            this.params.cancelable?.let { cancelable -> it.dismissOnTouchOutside  = cancelable }
            this.params.opacity?.let { opacity -> it.dialogOpacity = opacity }
        }

        /**
         * Each call builds a new dialog, so calling show twice launches two separate instances.
         */
        fun show(manager: FragmentManager) {
            build().launch(manager)
        }
    }
}
