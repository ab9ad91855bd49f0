package hole19.ui.buttons

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import androidx.annotation.ColorRes
import com.dramebex.hole19.ui.R
import hole19.core.extensions.dpToPxF

/**
 * The large H19 button (56dp high). Its colours come from a [ButtonTheme]; while disabled
 * it shows the Disabled theme, and enabling it again brings the chosen theme back.
 */
open class H19LargeButton @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
) : H19BaseButton(context, set) {

    enum class ButtonTheme(
        @ColorRes val backgroundColorRes: Int,
        @ColorRes val textColorRes: Int,
        @ColorRes val stroke: Int? = null,
    ) {
        Primary(R.color.ui_blue_2, R.color.ui_white),
        Secondary(R.color.ui_grey_1, R.color.ui_white),
        DangerGray(R.color.ui_grey_7, R.color.ui_danger),
        Disabled(R.color.ui_grey_6, R.color.ui_grey_4),
    }

    override val buttonMinHeight: Int = 56.dpToPxF.toInt()

    override val buttonCornerRadius: Int = resources.getDimensionPixelSize(R.dimen.ui_button_corner_radius)

    override val textAppearanceStyleRes: Int = R.style.TextAppearance_Hole19_Body_Bold

    /** The theme shown while the button is enabled. */
    var buttonTheme: ButtonTheme = ButtonTheme.Primary
        private set

    init {
        init()
        setState(isEnabled && !disabledFromXml)
    }

    /** Makes [theme] the button's theme and shows it (unless the button is disabled). */
    fun setButtonTheme(theme: ButtonTheme) {
        buttonTheme = theme
        setState(isEnabled)
    }

    /** Shows [theme] now; the enabled theme stays the one set with [setButtonTheme]. */
    fun setTheme(theme: ButtonTheme) {
        applyThemeColors(theme.backgroundColorRes, theme.textColorRes, theme.stroke)
    }

    override fun setState(enabled: Boolean) {
        setTheme(if (enabled) buttonTheme else ButtonTheme.Disabled)
    }

    /** Shows [text] with [subText] on a second line, [textSizeSubText] pixels high. */
    fun setTextAndSubText(text: String, subText: String?, textSizeSubText: Int) {
        this.text = if (subText.isNullOrEmpty()) {
            text
        } else {
            SpannableStringBuilder(text)
                .append("\n")
                .append(subText, AbsoluteSizeSpan(textSizeSubText), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
