package com.dramebex.hole19.common.ui.showcase

import android.app.Activity
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.dramebex.hole19.R
import kotlin.math.max

/**
 * A one-off tutorial overlay: it dims the screen, leaves a circle or rectangle around the target
 * view clear and shows a text below the target (above it when there is no room below). Tapping
 * the dismiss button, or anywhere when dismiss-on-touch is set, removes it. Built with [Builder]
 * and put on screen with [show].
 */
class ShowcaseView(private val activity: Activity) : FrameLayout(activity) {

    interface ShowcaseListener {
        fun onShowcaseDisplayed()
        fun onShowcaseDismissed()
    }

    /** Fades the overlay in and out. */
    var shouldAnimate: Boolean = false

    private var target: View? = null
    private var isCircle = true
    private var rectFullWidth = false
    private var shapePadding = 0
    private var dismissOnTouch = false
    private var delayMillis = 0L
    private val listeners = mutableListOf<ShowcaseListener>()

    private val hole = RectF()
    private val overlayPaint = Paint().apply { color = OVERLAY_COLOR }
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private val margin = (16 * resources.displayMetrics.density).toInt()

    private val contentView = TextView(activity).apply {
        setTextColor(Color.WHITE)
        textSize = 16f
    }
    private val dismissButton = TextView(activity).apply {
        setTextColor(Color.WHITE)
        setText(R.string.general_got_it)
        setPadding(margin, margin / 2, margin, margin / 2)
    }

    init {
        // Clearing the hole needs a layer of its own, or CLEAR would punch through to black.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        setWillNotDraw(false)
        isClickable = true
        addView(contentView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(dismissButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END))
        dismissButton.setOnClickListener { hide() }
        setOnClickListener { if (dismissOnTouch) hide() }
    }

    fun setContentTextSize(sizeSp: Float) {
        contentView.textSize = sizeSp
    }

    fun setDismissOnTouch(dismissOnTouch: Boolean) {
        this.dismissOnTouch = dismissOnTouch
    }

    fun setShapePadding(padding: Int) {
        shapePadding = padding
    }

    fun hideDismissButton() {
        dismissButton.visibility = GONE
    }

    /**
     * Adds the overlay over the whole window after the builder's delay; the listeners hear of it
     * once it is there.
     */
    fun show() {
        postOnDecor {
            val decor = activity.window.decorView as ViewGroup
            decor.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            if (shouldAnimate) {
                alpha = 0f
                animate().alpha(1f).setDuration(ANIMATION_MILLIS).start()
            }
            listeners.forEach { it.onShowcaseDisplayed() }
        }
    }

    /** Removes the overlay; the listeners hear of it once it is gone. */
    fun hide() {
        val parentGroup = parent as? ViewGroup ?: return
        val remove = {
            parentGroup.removeView(this)
            listeners.forEach { it.onShowcaseDismissed() }
        }
        if (shouldAnimate) {
            animate().alpha(0f).setDuration(ANIMATION_MILLIS).withEndAction(remove).start()
        } else {
            remove()
        }
    }

    private fun postOnDecor(action: () -> Unit) {
        activity.window.decorView.postDelayed({ if (!activity.isFinishing) action() }, delayMillis)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        updateHole()
        // The text goes under the hole when it fits there, else above it; the button follows it.
        val contentHeight = contentView.measuredHeight + dismissButton.measuredHeight
        val below = hole.bottom.toInt() + margin
        val textTop = if (below + contentHeight <= height) below else max(0, hole.top.toInt() - margin - contentHeight)
        contentView.layout(margin, textTop, width - margin, textTop + contentView.measuredHeight)
        val buttonTop = textTop + contentView.measuredHeight
        dismissButton.layout(
            width - margin - dismissButton.measuredWidth,
            buttonTop,
            width - margin,
            buttonTop + dismissButton.measuredHeight,
        )
    }

    private fun updateHole() {
        val view = target ?: return hole.setEmpty()
        val targetLocation = IntArray(2)
        val ownLocation = IntArray(2)
        view.getLocationInWindow(targetLocation)
        getLocationInWindow(ownLocation)
        val x = (targetLocation[0] - ownLocation[0]).toFloat()
        val y = (targetLocation[1] - ownLocation[1]).toFloat()
        hole.set(x, y, x + view.width, y + view.height)
        hole.inset(-shapePadding.toFloat(), -shapePadding.toFloat())
        if (!isCircle && rectFullWidth) {
            hole.left = 0f
            hole.right = width.toFloat()
        }
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), overlayPaint)
        if (hole.isEmpty) return
        if (isCircle) {
            val radius = max(hole.width(), hole.height()) / 2
            canvas.drawCircle(hole.centerX(), hole.centerY(), radius, clearPaint)
        } else {
            canvas.drawRect(hole, clearPaint)
        }
    }

    class Builder(activity: Activity) {
        val showcaseView = ShowcaseView(activity)

        fun setTarget(target: View) = apply { showcaseView.target = target }

        /**
         * A circle around the target, or a rectangle; a rectangle may span the full width.
         */
        fun isCircleShape(isCircle: Boolean, rectFullWidth: Boolean) = apply {
            showcaseView.isCircle = isCircle
            showcaseView.rectFullWidth = rectFullWidth
        }

        fun setContentText(text: CharSequence) = apply { showcaseView.contentView.text = text }

        fun setDelay(delayMillis: Int) = apply { showcaseView.delayMillis = delayMillis.toLong() }

        fun registerListener(listener: ShowcaseListener) = apply { showcaseView.listeners.add(listener) }

        fun build(): ShowcaseView = showcaseView
    }

    private companion object {
        val OVERLAY_COLOR = Color.argb(204, 0, 0, 0)
        const val ANIMATION_MILLIS = 300L
    }
}
