package hole19.design.compose.components.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * Consolidated style properties needed to create a custom Button.
 *
 * [height] specifies a constant height of the button.
 * [textStyle] style applied to button text.
 * [backgroundColor] color entry that defines the background fill of the button.
 * [contentColor] color entry applied to button content like text and icons.
 * [shape] defines border shape and corners of the button.
 * [padding] padding values used inside button content, defines space between content
 * and shape border.
 * [outline] applies a stroke line on the perimeter of button background shape.
 * [preserveColorsWhenDisabled] set this to true to keep [backgroundColor]
 * and [contentColor] unchanged when the button is disabled.
 */
@Immutable
data class ButtonStyleProperties(
    val height: Dp,
    val textStyle: TextStyle,
    val backgroundColor: Color,
    val contentColor: Color,
    val shape: Shape,
    val padding: PaddingValues,
    val outline: Outline? = null,
    val preserveColorsWhenDisabled: Boolean = false,
)
