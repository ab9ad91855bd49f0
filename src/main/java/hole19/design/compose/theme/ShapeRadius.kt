package hole19.design.compose.theme

import androidx.compose.ui.unit.dp

/**
 * Corner radii in dp. The sizes ascend: tiny 5, extraSmall 8, small 10, medium 15, large 20,
 * extraLarge 35.
 */
object ShapeRadius {
    val tiny = 5.dp
    val extraSmall = 8.dp
    val small = 10.dp
    val medium = 15.dp
    val large = 20.dp
    val extraLarge = 35.dp
}
