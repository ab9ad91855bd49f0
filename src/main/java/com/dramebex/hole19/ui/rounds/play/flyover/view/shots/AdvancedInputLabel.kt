package com.dramebex.hole19.ui.rounds.play.flyover.view.shots

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import hole19.location.models.ViewPoint

@Suppress("LeakingThis")
/**
 * Base class for shot and putt labels
 * It does allow to manage the position of the views according to the required details the label has
 * However, there are some common things:
 * - FrameLayout as container
 * - All labels must be smaller than 500 ( used e prevent scaling of space which has not views )
 */
abstract class AdvancedInputLabel(context: Context, attrs: AttributeSet? = null): FrameLayout(context, attrs) {

    /*
    Most labels have big invisible space due to its xml structure
    With this fix, we'll ensure most of them will have something to press at to not interfere with the map.
     */
    companion object {
        const val SCALING_PREVENTION_MARGIN = -500
    }

    var isInHole: Boolean = false
    /**
     * Set only by updateViewPoint; reading it earlier throws.
     */
    lateinit var currentViewPoint: ViewPoint

    abstract var labelPositioningMarginX: Int
    abstract var labelPositioningMarginY: Int
    abstract fun getConnectionViewPoint(): ViewPoint

    fun updateViewPoint(viewPoint: ViewPoint) {
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // The margins shift the label so its anchor sits on the given point, e.g. x 300 with
        // marginX 40 gives leftMargin 260.
        val left = viewPoint.x.toInt() - labelPositioningMarginX
        val top = viewPoint.y.toInt() - labelPositioningMarginY
        params.leftMargin = left
        params.topMargin = top

        // Holds the label's top-left corner, not the point passed in.
        currentViewPoint = ViewPoint(left.toFloat(), top.toFloat())

        // Negative right and bottom margins add 500 to the space FrameLayout offers the
        // wrap_content child, so a label near the parent's edge is not squeezed.
        params.rightMargin = SCALING_PREVENTION_MARGIN
        params.bottomMargin = SCALING_PREVENTION_MARGIN
        layoutParams = params
    }

    /**
     * The label's current position plus its anchor, giving the anchor in parent coordinates.
     */
    val globalViewPoint: ViewPoint get() = ViewPoint(x + getConnectionViewPoint().x, y + getConnectionViewPoint().y )

    @Suppress("UNCHECKED_CAST")
    abstract class AdvancedInputBuilder(val context: Context) {
        abstract fun getLabel(): AdvancedInputLabel

        fun build() = getLabel()

        // getLabel must return the same instance on every call, or this setting is lost before
        // build.
        fun setIsInHole(isInHole: Boolean) = apply { getLabel().isInHole = isInHole }
    }
}
