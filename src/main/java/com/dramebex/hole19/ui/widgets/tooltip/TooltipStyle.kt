package com.dramebex.hole19.ui.widgets.tooltip

import androidx.annotation.ColorRes
import com.dramebex.hole19.R

/**
 * The look of a tooltip. OLD is the dark card sized to its content; NEW is the blue card that
 * spans the screen width and has a close button.
 */
data class TooltipStyle(
    @ColorRes val backgroundColor: Int,
    @ColorRes val titleColor: Int,
    @ColorRes val descriptionColor: Int,
    val isMatchParent: Boolean,
    val showCloseButton: Boolean,
) {
    enum class Type {
        OLD,
        NEW,
    }

    companion object {
        fun fromType(type: Type): TooltipStyle = when (type) {
            Type.OLD -> TooltipStyle(
                backgroundColor = R.color.ui_grey_1,
                titleColor = R.color.ui_white,
                descriptionColor = R.color.ui_white,
                isMatchParent = false,
                showCloseButton = false,
            )
            Type.NEW -> TooltipStyle(
                backgroundColor = R.color.ui_blue,
                titleColor = R.color.ui_white,
                descriptionColor = R.color.ui_white,
                isMatchParent = true,
                showCloseButton = true,
            )
        }
    }
}
