package hole19.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dramebex.hole19.ui.databinding.ViewBubbleTooltipBinding

/**
 * A speech-bubble hint pointing at the view above or below it; [show] fades it in where it stands.
 */
class H19BubbleTooltipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val binding: ViewBubbleTooltipBinding = ViewBubbleTooltipBinding.inflate(LayoutInflater.from(context), this)

    fun show() {
        alpha = 0f
        visibility = VISIBLE
        animate().alpha(1f).setDuration(SHOW_DURATION_MS).start()
    }

    private companion object {
        const val SHOW_DURATION_MS = 300L
    }
}
