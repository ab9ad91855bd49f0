package hole19.design.compose.components.button

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * A property class, used to determine to the H19BaseButton element
 * to apply the required settings to the button outline.
 */
data class Outline(
    val color: Color,
    val disabledColor: Color,
    val width: Dp,
)
