/*
 * Holds one chart value that moves linearly from its starting value to its target as progress goes
 * from 0 to 1.
 */
package com.dramebex.hole19.ui.widgets.charts

open class ChartElement {
    var value: Float = 0f
    var originValue: Float = 0f
    var label: String
    var color: Int
    var target: Float
    var labelIcon: Int?

    constructor(target: Float, label: String, color: Int, labelIcon: Int?) {
        this.label = label
        this.target = target
        this.color = color
        this.labelIcon = labelIcon
    }

    constructor(target: Float, value: Float, label: String, color: Int, labelIcon: Int?) {
        this.value = value
        this.originValue = value
        this.label = label
        this.color = color
        this.target = target
        this.labelIcon = labelIcon
    }

    fun update (progress: Float) {
        // Progress is always applied to the fixed originValue rather than the current value; e.g.
        // origin 10, target 30, progress 0.25 gives 15.
        value = originValue + (target - originValue) * progress
    }
}
