/*
 * An abstract MaterialButton base that subclasses configure through their height, corner radius,
 * icon size and text appearance values. Subclasses must call init() once those values are ready.
 * init() applies the shared styling and sets isInitialized, and after that setEnabled also
 * forwards to the subclass's setState. Icon size and gravity get defaults only when the XML did
 * not set them. setTextVisibility blanks the label and restores it later.
 */
package hole19.ui.buttons

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.StyleRes

import com.google.android.material.button.MaterialButton
import com.dramebex.hole19.ui.R

import hole19.core.extensions.dpToPxF
import hole19.core.extensions.getAndroidAttributeBooleanValue
import hole19.ui.extensions.withTypedArray

abstract class H19BaseButton constructor(
    context: Context,
    set: AttributeSet? = null
) : MaterialButton(context, set) {

    companion object {
        val lightBackgroundRippleColor = R.color.ui_grey_6

        val dangerousRippleColor = R.color.ui_red
    }

    /**
     * This is true only when the XML explicitly sets android:enabled to false. With no attribute
     * set, the null result compares unequal to false.
     */
    val disabledFromXml = set?.getAndroidAttributeBooleanValue("enabled", true) == false

    private var isInitialized = false

    private var isIconGravitySet = false

    private var isIconSizeSet = false

    abstract val buttonMinHeight: Int

    abstract val buttonCornerRadius: Int

    open val buttonIconSize: Int = 24.dpToPxF.toInt()

    abstract fun setState(enabled: Boolean)

    @get:StyleRes
    abstract val textAppearanceStyleRes: Int

    /**
     * This runs during construction and only records whether the XML supplied iconGravity or
     * iconSize, so init() will not override those values.
     */
    init {
        withTypedArray(set, R.styleable.MaterialButton) {
            isIconGravitySet = it.hasValue(R.styleable.MaterialButton_iconGravity)
            isIconSizeSet = it.hasValue(R.styleable.MaterialButton_iconSize)
        }
    }

    fun init() {
        setTextAppearance(textAppearanceStyleRes)
        setCornerRadius(buttonCornerRadius)
        // Zero top and bottom insets make the drawn button fill the minimum height exactly.
        setInsetTop(0)
        setInsetBottom(0)
        stateListAnimator = null
        minimumHeight = buttonMinHeight
        minHeight = buttonMinHeight
        if (!isIconSizeSet) {
            iconSize = buttonIconSize
        }
        if (!isIconGravitySet) {
            iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
        }
        isInitialized = true
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Before init() runs, enabling only changes the platform flag and setState is not called.
        if (isInitialized) setState(enabled)
    }

    /** The label kept while it is hidden, so showing it again puts the same text back. */
    private var hiddenText: CharSequence? = null

    /**
     * Hides the label (for a loader drawn over the button) or shows it again; the button keeps its
     * size either way.
     */
    fun setTextVisibility(visible: Boolean) {
        // A second hide call does not overwrite the saved label with the empty text. Showing while
        // nothing is hidden does nothing.
        if (!visible && hiddenText == null) {
            hiddenText = text
            text = ""
        } else if (visible && hiddenText != null) {
            text = hiddenText
            hiddenText = null
        }
    }
}
