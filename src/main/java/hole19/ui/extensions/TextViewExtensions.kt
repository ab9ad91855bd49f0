/*
 * Extends TextView with small helpers, each wrapping one or two framework calls for text, color,
 * drawables, links and scrolling. They share no state and can be called in any order.
 */
package hole19.ui.extensions

import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

fun TextView.animateTextChange(text: String, l: Long = 300, function: (() -> Unit)? = null) {
    // The text is swapped inside the fadeOut callback, and function is passed as the fadeIn
    // callback. The value l is used as the duration argument for both.
    fadeOut(l) {
        this.text = text
        fadeIn(l) {
            function?.invoke()
        }
    }
}

fun TextView.drawableTint(@ColorRes colorRes: Int) {
    compoundDrawableTintList = getColorStateList(colorRes)
}

fun TextView.enableMarquee() {
    isSingleLine = true // Marquee won't work if Multiline is set
    isSelected = true // setting as selected to start Marquee
}

/**
 * Before the view has a layout, layout?.text is null, so this reports true.
 */
val TextView.isEllipsized: Boolean get() = text != layout?.text

fun TextView.linkifyWithoutHighlight(spannableString: SpannableString) {
    // The transparent highlight hides the pressed-link tint, and LinkMovementMethod is what routes
    // taps to ClickableSpan.onClick. BufferType.SPANNABLE keeps the spans.
    highlightColor = resources.getColor(android.R.color.transparent, context.theme)
    movementMethod = LinkMovementMethod.getInstance()
    setText(spannableString, TextView.BufferType.SPANNABLE)
}

fun TextView.setItem(item: Any, @StringRes itemTextRes: Int) {
    val itemText = resources.getString(itemTextRes)
    this.setItem(item, itemText)
}

@Suppress("UNUSED")
fun TextView.setItem(item: Any, itemText: String) {
    this.text = itemText
    // The item replaces any previous tag on the view.
    this.tag = item
}

@Suppress("UNUSED")
fun TextView.textColor(@ColorRes res: Int) {
    setTextColor(context.getColor(res))
}

@Suppress("UNUSED")
fun TextView.textWithoutSpaces(): String = text.toString().trim()

fun TextView.updateCompoundDrawables(
    left: Drawable? = null,
    top: Drawable? = null,
    right: Drawable? = null,
    bottom: Drawable? = null
) {
    setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
}

fun TextView.updateCompoundDrawablesRes(
    @DrawableRes left: Int? = null,
    @DrawableRes top: Int? = null,
    @DrawableRes right: Int? = null,
    @DrawableRes bottom: Int? = null
) {
    // Zero means no drawable, so every side left null is cleared.
    setCompoundDrawablesWithIntrinsicBounds(left ?: 0, top ?: 0, right ?: 0, bottom ?: 0)
}

@Suppress("UNUSED")
fun TextView.updateSize(size: Float) {
    val metrics = resources.displayMetrics
    // The font size is the screen width in dp divided by size. For example, 1080px at density 3
    // gives 360dp, and with size 18 textSize becomes 20.
    val fontSize = metrics.widthPixels / metrics.density / size
    textSize = fontSize
}
