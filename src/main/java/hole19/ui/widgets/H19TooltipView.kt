/*
 * Shows a tooltip card that can be dismissed. Its title, message, icon, top arrow and margins come
 * from a TooltipParams value, usually built with the nested Builder. The layout is inflated once,
 * at construction. showTooltip then fills it in and wires the close button, which hides this view
 * and calls the callback it was given.
 */
package hole19.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.dramebex.hole19.ui.databinding.ViewTooltipBinding
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible

class H19TooltipView : LinearLayout {

    val binding: ViewTooltipBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        isClickable = true
        isFocusable = true
        // This inflates into this view as parent. Inside the apply block, orientation resolves to
        // this LinearLayout, so its children stack vertically.
        binding = ViewTooltipBinding.inflate(LayoutInflater.from(context), this).apply {
            orientation = VERTICAL
        }
    }

    fun showTooltip(tooltipParams: TooltipParams, closeTooltip: () -> Unit) {

        with(binding) {
            tooltipTitle.apply {
                // A null title or message hides its view instead of showing blank text.
                visibility = if (tooltipParams.title != null) VISIBLE else GONE
                text = tooltipParams.title
            }
            tooltipMessage.apply {
                visibility = if (tooltipParams.message != null) VISIBLE else GONE
                text = tooltipParams.message
            }
            // With no drawable, the icon keeps whatever image it already had.
            tooltipParams.drawable?.let {
                tooltipIcon.setImageResource(it)
            }
            tooltipArrowTop.apply {
                // The arrow is made visible only when a gravity is given; otherwise its visibility
                // stays as it was.
                tooltipParams.arrowTopGravity?.let {
                    val layoutParams = this@apply.layoutParams as LayoutParams
                    layoutParams.gravity = it
                    this@apply.layoutParams = layoutParams
                    toVisible()
                }
                val params = this.layoutParams as ViewGroup.MarginLayoutParams
                // The horizontal margins come from the params' start and end values.
                params.setMargins(tooltipParams.start, tooltipParams.top, tooltipParams.end, tooltipParams.bottom)
                this.layoutParams = params
            }
            // Each call replaces the previous listener, so only the latest closeTooltip callback
            // runs.
            close.setOnClickListener {
                toGone()
                closeTooltip()
            }
        }
    }

    data class TooltipParams (
        val title: String? = null,
        val message: String? = null,
        @DrawableRes val drawable: Int? = null,
        val arrowTopGravity: Int? = null,
        val start: Int = 0,
        val top: Int = 0,
        val end: Int = 0,
        val bottom: Int = 0
    )

    class Builder {

        /**
         * Each setter replaces params with a changed copy, so a value already returned by build
         * does not change on later setter calls.
         */
        private var params = TooltipParams()

        fun title(title: String) = apply { params = params.copy(title = title) }
        fun message(message: String) = apply { params = params.copy(message = message) }
        fun drawable(@DrawableRes drawable: Int) = apply { params = params.copy(drawable = drawable) }
        fun arrowTopGravity(gravity: Int) = apply { params = params.copy(arrowTopGravity = gravity) }
        fun margins(start: Int = 0, top: Int = 0, end: Int = 0, bottom: Int = 0) = apply { params = params.copy(start = start, top = top, end = end, bottom = bottom) }
        fun build() = params
    }
}
