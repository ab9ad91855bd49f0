package hole19.design.compose.components.surface

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import hole19.design.compose.theme.H19Colors
import hole19.design.compose.theme.colors

/**
 * Colors resolved against the background color of the enclosing [H19Surface].
 *
 * @property cardContainer Container color for cards drawn on that surface.
 */
data class H19DynamicColors(
    val cardContainer: Color,
)

/**
 * The dynamic colors of the nearest enclosing [H19Surface]. Outside any surface, cards are white,
 * as on the app's grouped grey screens.
 */
val LocalH19DynamicColors: ProvidableCompositionLocal<H19DynamicColors> =
    staticCompositionLocalOf { H19DynamicColors(cardContainer = H19Colors.Basic.White) }

/**
 * Resolves the dynamic colors for a surface of [background]: on the default (white) background
 * cards take the muted grey so they stand out; on any other background they are white.
 */
@Composable
fun dynamicColorsFor(background: Color): H19DynamicColors =
    H19DynamicColors(
        cardContainer = if (background == colors.backgroundDefault) colors.backgroundMuted else colors.white,
    )
