/*
 * Draws a filled, anti-aliased grey circle at the centre and radius held in point, and plays a
 * one-time pop-in the first time it is drawn. The view starts fully transparent. The first onDraw
 * calls animCreate, which waits 300 ms and then, over 500 ms, scales the view from 30% to full
 * size while fading it in, with an overshoot past full size before it settles.
 */
package com.dramebex.hole19.uilegacy.premium.clubstats

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.OvershootInterpolator
import com.dramebex.hole19.R

class AnimatedCircle(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    /**
     * Set before the animation starts, so later onDraw calls during or after it never restart it.
     */
    var performedCreationAnimation: Boolean = false

    var point = Point()

    val paint = Paint().apply {
        color = context.getColor(R.color.ui_grey_5)
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    init {
        // Keeps the circle invisible until the creation animation fades it in.
        alpha = 0f
    }

    fun animCreate() {
        if (performedCreationAnimation.not()) {
            performedCreationAnimation = true
            AnimatorSet().let {
                // ObjectAnimator resolves these property names to the View's setScaleX, setScaleY
                // and setAlpha setters.
                val scaleOutX = ObjectAnimator.ofFloat(this, "scaleX", 0.3f, 1f)
                val scaleOutY = ObjectAnimator.ofFloat(this, "scaleY", 0.3f, 1f)
                val alphaAnim = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f)
                it.play(scaleOutX).with(scaleOutY).with(alphaAnim)
                it.duration = 500
                it.interpolator = OvershootInterpolator()
                it.startDelay = 300
                it.start()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        animCreate()
        canvas.drawCircle(point.x, point.y, point.radius, paint)
        super.onDraw(canvas)
    }
}
