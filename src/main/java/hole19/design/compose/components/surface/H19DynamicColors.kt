package hole19.design.compose.components.surface

import androidx.compose.ui.graphics.Color

/**
 * Colors resolved against the background color of the enclosing [H19Surface].
 *
 * @property cardContainer Container color for cards drawn on that surface.
 */
data class H19DynamicColors(
    val cardContainer: Color,
)
