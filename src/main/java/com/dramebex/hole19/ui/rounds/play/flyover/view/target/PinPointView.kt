/*
 * Shows a pin icon and, once a ripple color is set, RIPPLE_AMOUNT ring views that grow to twice
 * their size and fade out in an endless staggered loop, all driven by one shared AnimatorSet.
 * setDrawableResource rebuilds the icon through createPinPointIcon, which clears every child,
 * rings included, so the color is meant to be set after the icon. onMeasure sizes the view and
 * rings at twice the size they are offered, while the rings draw their circle from the icon's
 * bounds. Detaching cancels the set and remembers whether it was running, and attaching starts it
 * again.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view.target

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import com.dramebex.hole19.R

class PinPointView(context: Context) : FrameLayout(context) {

    companion object {
        // how many children ripple circle to create
        const val RIPPLE_AMOUNT = 2

        // next ripple starts after 1250ms
        const val RIPPLE_DELAY = 1250

        // each ripple animation runs for 2500ms
        const val RIPPLE_DURATION_MS = 2500

        //  ripple circle will become 2f max size of pinpoint icon after animation
        const val RIPPLE_SCALE = 2f
    }

    /**
     * Lazy, so it is created on first use; every ring's animators go into this one set, so
     * starting or cancelling it drives all rings together.
     */
    private val animatorSet: AnimatorSet by lazy {
        AnimatorSet()
    }

    /**
     * Whether the ripples were running when the view was detached, so they start again when it is
     * attached.
     */
    private var ripplesPaused = false

    private val pinPointPadding: Int by lazy {
        context.resources.getDimensionPixelSize(R.dimen.flyover_pinpoint_shadow_padding)
    }

    /**
     * Recomputed from the icon's current layout on each read, then shrunk by pinPointPadding on
     * every side; for an icon at left 10 and right 110 with padding 8, the circle spans 18 to 102.
     * With no icon, the edges start from 0.
     */
    private val pinPointBounds: RectF
        get() {
            return RectF(
                (pinPointIcon?.left ?: 0).toFloat() + pinPointPadding,
                (pinPointIcon?.top ?: 0).toFloat() + pinPointPadding,
                (pinPointIcon?.right ?: 0).toFloat() - pinPointPadding,
                (pinPointIcon?.bottom ?: 0).toFloat() - pinPointPadding
            )
        }

    private var pinPointIcon: ImageView? = null

    /**
     * Each assignment calls setupRippleAnimations, which adds another RIPPLE_AMOUNT rings and
     * their animators to the same set rather than recoloring the existing rings.
     */
    var rippleColor: Int = 0
        set(value) {
            field = value
            setupRippleAnimations()
        }

    @DrawableRes
    var drawableResource: Int = 0
        private set

    val drawable: Drawable?
        get() = pinPointIcon?.drawable

    /**
     * removeAllViews drops both the old icon and any ripple rings before the new icon is added, so
     * no rings remain until rippleColor is set again.
     */
    fun createPinPointIcon(centered: Boolean) {
        removeAllViews()

        val params = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )

        if (centered) {
            params.gravity = Gravity.CENTER
        }

        val image = ImageView(context)
        image.setImageResource(drawableResource)
        image.layoutParams = params

        addView(
            image
        )

        pinPointIcon = image
    }

    /**
     * The resource id is stored first because createPinPointIcon reads drawableResource for the
     * new image.
     */
    fun setDrawableResource(@DrawableRes drawableResource: Int, centered: Boolean = true) {
        this.drawableResource = drawableResource
        createPinPointIcon(centered)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        /*
        Ripple results in a scale of 2x
        Instead off setting all ripple children (rings which are created dynamically)
        to have to be able to accommodate 2x the pinpoint size, we'll measure them
        as 2x the base pin point size
         */
        val baseWidth = MeasureSpec.getSize(widthMeasureSpec)
        val baseHeight = MeasureSpec.getSize(heightMeasureSpec)

        // toInt keeps only the integer part of RIPPLE_SCALE, so this factor matches the animated
        // scale only while that scale is a whole number.
        val doubleWidth = baseWidth * RIPPLE_SCALE.toInt()
        val doubleHeight = baseHeight * RIPPLE_SCALE.toInt()

        val expandedWidthMeasure = MeasureSpec.makeMeasureSpec(doubleWidth, MeasureSpec.EXACTLY)
        val expandedHeightMeasure = MeasureSpec.makeMeasureSpec(doubleHeight, MeasureSpec.EXACTLY)

        for (index in 0 until childCount) {
            val child = getChildAt(index)

            if (child is RippleView) {
                child.measure(expandedWidthMeasure, expandedHeightMeasure)
            } else {
                child.measure(
                    MeasureSpec.makeMeasureSpec(baseWidth, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(baseHeight, MeasureSpec.AT_MOST)
                )
            }
        }

        setMeasuredDimension(doubleWidth, doubleHeight)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Starts again only when the set was running at detach and has not already been started,
        // so a view that never set up ripples stays idle.
        if (ripplesPaused && !animatorSet.isStarted) {
            animatorSet.start()
        }
    }

    override fun onDetachedFromWindow() {
        // The ripples repeat forever, so they are stopped while the view is off screen.
        ripplesPaused = animatorSet.isStarted
        animatorSet.cancel()
        super.onDetachedFromWindow()
    }

    @Suppress("MagicNumber")
    fun setupRippleAnimations() {
        // width and height are the current laid-out size, which is 0 before the first layout;
        // onMeasure still forces the rings to twice the offered size regardless of these params.
        val centeredParams = RelativeLayout.LayoutParams(this.width, this.height)
        val animationList = mutableListOf<Animator>()

        for (i in 0 until RIPPLE_AMOUNT) {
            val shape = RippleView(context).apply {
                // Each ring is offset by half of this view's current size.
                x = (width / 2).toFloat()
                y = (height / 2).toFloat()
                setRippleColor(rippleColor)
            }

            addView(shape, centeredParams)
            setupSingleRipple(animationList, i, shape)
        }

        // playTogether starts all animators at once; the stagger comes only from each animator's
        // startDelay.
        animatorSet.playTogether(animationList)
        animatorSet.start()
    }

    @Suppress("MagicNumber")
    fun setupSingleRipple(
        animationList: MutableList<Animator>,
        i: Int,
        shape: RippleView
    ) {
        // Ring 0 starts at once and ring 1 starts after 1250 ms, halfway through ring 0's 2500 ms
        // cycle; the delay applies only before the first run, so the repeats keep that offset.
        val startDelay = i * RIPPLE_DELAY

        // The property names resolve to the view's setScaleX, setScaleY and setAlpha, so each ring
        // grows from 1x to 2x while fading from opaque to clear, then restarts.
        ObjectAnimator.ofFloat(shape, "ScaleX", 1f, RIPPLE_SCALE).apply {
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            this.startDelay = startDelay.toLong()
            duration = RIPPLE_DURATION_MS.toLong()

            animationList.add(this)
        }

        ObjectAnimator.ofFloat(shape, "ScaleY", 1f, RIPPLE_SCALE).apply {
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            this.startDelay = startDelay.toLong()
            duration = RIPPLE_DURATION_MS.toLong()

            animationList.add(this)
        }

        ObjectAnimator.ofFloat(shape, "Alpha", 1f, 0f).apply {
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            this.startDelay = startDelay.toLong()
            duration = RIPPLE_DURATION_MS.toLong()

            animationList.add(this)
        }
    }

    /**
     * Inner, so onDraw can read the enclosing view's pinPointBounds; it draws a stroked circle,
     * not a filled one.
     */
    inner class RippleView(context: Context) : View(context) {

        val rippleStrokeWidth: Float by lazy {
            context.resources.getDimension(R.dimen.flyover_pinpoint_ripple_width)
        }

        /**
         * Starts with ui_green and is built on first use, either by setRippleColor or by the first
         * draw; setRippleColor then replaces the color.
         */
        val ripplePaint: Paint by lazy {
            Paint().apply {
                isAntiAlias = true
                style = Paint.Style.STROKE
                color = context.getColor(R.color.ui_green)
                strokeWidth = rippleStrokeWidth
            }
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            // A full 360-degree arc within the icon's bounds gives an oval, which is a circle when
            // the icon is square; the scale animation makes it appear to grow.
            canvas.drawArc(pinPointBounds, 0f, 360f, false, ripplePaint)
        }

        fun setRippleColor(color: Int) {
            ripplePaint.color = color
        }
    }
}
