/*
 * Wraps another button style and derives an outlined variant from it: the icon size comes straight
 * from the wrapped style, while colors are rearranged from the wrapped style's properties each
 * time they are requested.
 */
package hole19.design.compose.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import hole19.design.compose.theme.colors

class OutlinedButtonStyle(
    val base: H19ButtonStyle,
    val width: Dp,
    val disabledBorderColor: Color,
) : H19ButtonStyle() {

    override val iconSize: Dp
        get() = base.iconSize

    @Composable
    override fun getStyleProperties(): ButtonStyleProperties {
        val baseProperties = base.getStyleProperties()
        // A content color equal to colors.dangerSolid1 is kept; otherwise the base background
        // color becomes the content color, matching the border over a transparent background.
        val assignContentColor = baseProperties.contentColor == colors.dangerSolid1
        return baseProperties.copy(
            backgroundColor = colors.transparent,
            outline = Outline(baseProperties.backgroundColor,
                disabledBorderColor,
                width),
            contentColor = if (assignContentColor) {
                baseProperties.contentColor
            } else {
                baseProperties.backgroundColor
            }
        )
    }

}
