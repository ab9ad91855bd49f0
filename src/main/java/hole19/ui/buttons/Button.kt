/*
 * A deprecated AppCompatButton that gives itself a fixed look while it is constructed. It sets a
 * background drawable with a tint list and 14sp text stretched slightly wide in Roboto Medium. It
 * also applies equal horizontal padding and no vertical padding.
 */
package hole19.ui.buttons

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat

import com.dramebex.hole19.ui.R

@Deprecated("Use H19Buttons or styles instead")
open class Button(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs) {

    init {
        setupBackground(context, attrs)
        setupText()
        setPadding()
    }

    /**
     * Converts dp to pixels with rounding. For example, 16dp at density 2.75 gives 16 × 2.75 + 0.5
     * = 44.5, which truncates to 44px.
     */
    private fun setPadding(amount: Int = 16) {
        val px: Int = (amount * resources.displayMetrics.density + 0.5).toInt()
        this.setPadding(px, 0, px, 0)
    }

    fun setupBackground(context: Context, attrs: AttributeSet?) {
        val backgroundDrawable = context.getDrawable(R.drawable.button_drawable)

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.UniversalButton,
            0,
            0
        )

        // If reading the color attribute throws, the error is logged and the tint falls back to
        // the default. The typed array is recycled on both paths.
        val backgroundColorStateList = try {
            typedArray.getColorStateList(R.styleable.UniversalButton_backgroundColor)
        } catch (e: Exception) {
            e.toString().also { Log.e("Button", it) }
            null
        } finally {
            typedArray.recycle()
        }

        // When the XML gives no backgroundColor, the lookup returns null and the default selector
        // color list is used instead.
        val backgroundTintList = backgroundColorStateList
            ?: ResourcesCompat.getColorStateList(
                context.resources,
                R.color.selector_button,
                context.theme
            )

        setBackgroundTintList(backgroundTintList)

        backgroundDrawable?.let { background = it }

        setBackgroundResource(R.drawable.ui_button_background)
    }

    fun setupText() {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        textScaleX = 1.04f

        // Font loading is skipped in the layout editor preview, where isInEditMode is true.
        if (!isInEditMode) typeface = ResourcesCompat.getFont(
            context,
            R.font.roboto_medium
        )
    }
}
