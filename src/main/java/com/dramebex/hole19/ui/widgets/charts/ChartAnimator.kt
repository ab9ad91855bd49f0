/*
 * Animates chart elements from 0 to 1 with accelerate-decelerate easing. Each frame passes the
 * eased fraction to every element's update, then invalidates the chart view so it redraws with the
 * new values. startAnimation sets the duration before starting the animation.
 */
package com.dramebex.hole19.ui.widgets.charts

import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import hole19.sharedLegacy.logging.Log

class ChartAnimator(
    private var elements: List<ChartElement>,
    chartView: AbstractChartView
) :
    ValueAnimator.AnimatorUpdateListener {

    private var animator: ValueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)

    private var chartView: AbstractChartView? = chartView

    init {
        animator.addUpdateListener(this)
        animator.interpolator = AccelerateDecelerateInterpolator()
    }

    fun cancel() {
        Log.methodCall()
        animator.cancel()
    }

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        for (element in elements) {
            // This fraction is already eased, so halfway through the duration it is 0.5.
            element.update(valueAnimator.animatedFraction)
        }
        chartView?.invalidate()
    }

    fun startAnimation(duration: Long) {
        animator.duration = duration
        animator.start()
    }
}
