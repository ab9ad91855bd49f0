package com.dramebex.hole19.common.ui.widget

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * Scales a view laid out for a design width to the width it is drawn at: sizes, margins, paddings
 * and text sizes of the view and every view below it are multiplied by [scale].
 */
object Scale {

    /**
     * [depth] is the level of [root] below the view the scaling started from (0 for that view).
     * Sizes given as MATCH_PARENT or WRAP_CONTENT are kept.
     */
    fun scaleViewAndChildren(root: View, scale: Float, depth: Int) {
        val layoutParams = root.layoutParams
        if (layoutParams != null) {
            if (layoutParams.width > 0) layoutParams.width = (layoutParams.width * scale).toInt()
            if (layoutParams.height > 0) layoutParams.height = (layoutParams.height * scale).toInt()
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.leftMargin = (layoutParams.leftMargin * scale).toInt()
                layoutParams.topMargin = (layoutParams.topMargin * scale).toInt()
                layoutParams.rightMargin = (layoutParams.rightMargin * scale).toInt()
                layoutParams.bottomMargin = (layoutParams.bottomMargin * scale).toInt()
            }
            root.layoutParams = layoutParams
        }
        root.setPadding(
            (root.paddingLeft * scale).toInt(),
            (root.paddingTop * scale).toInt(),
            (root.paddingRight * scale).toInt(),
            (root.paddingBottom * scale).toInt()
        )
        if (root is TextView) {
            root.setTextSize(TypedValue.COMPLEX_UNIT_PX, root.textSize * scale)
        }
        if (root is ViewGroup) {
            for (i in 0 until root.childCount) {
                scaleViewAndChildren(root.getChildAt(i), scale, depth + 1)
            }
        }
    }
}
