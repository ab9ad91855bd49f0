/*
 * A checkable medium button that picks its theme from its checked and enabled state. The checked
 * theme comes from mb_theme, defaulting to Primary, and the unchecked theme comes from
 * mb_unchecked_theme, defaulting to Tertiary. Disabled buttons use an outlined or filled disabled
 * theme. Both setChecked and setEnabled route through setState.
 */
package hole19.ui.buttons

import android.content.Context
import android.util.AttributeSet

import com.dramebex.hole19.ui.R

import hole19.ui.extensions.withTypedArray

class H19ToggleMediumButton constructor(
    context: Context,
    set: AttributeSet? = null
) : H19MediumButton(context, set) {

    private lateinit var uncheckedTheme: ButtonTheme

    private var isInitialized = false

    init {
        isCheckable = true
        withTypedArray(set, R.styleable.H19ToggleMediumButton) { attrs ->
            setButtonTheme(
                attrs.getInt(R.styleable.H19ToggleMediumButton_mb_theme, -1)
                    .takeIf { it >= 0 }
                    ?.let { theme -> ButtonTheme.values()[theme] }
                    ?: ButtonTheme.Primary
            )
            uncheckedTheme =
                attrs.getInt(R.styleable.H19ToggleMediumButton_mb_unchecked_theme, -1)
                    .takeIf { it >= 0 }
                    ?.let { themeNumber -> ButtonTheme.values()[themeNumber] }
                    ?: ButtonTheme.Tertiary
            // This flag stops setState from reading uncheckedTheme before it is assigned, since
            // reading an unassigned lateinit throws.
            isInitialized = true
            // The initial state follows android:enabled from the XML.
            setState(!disabledFromXml)
        }
    }

    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        setState(isEnabled)
    }

    override fun setState(enabled: Boolean) {
        if (!isInitialized) return

        val newTheme = if (isChecked) buttonTheme else uncheckedTheme
        // An enabled button uses the chosen theme. When disabled, an outlined theme maps to
        // OutlinedDisabled and any other theme maps to Disabled.
        setTheme(
            if (enabled) newTheme
            else if (newTheme.isOutlined()) ButtonTheme.OutlinedDisabled
            else ButtonTheme.Disabled
        )
    }
}
