/*
 * Defines the Roboto font family and a table of text styles, one RobotoVariantStyle per size, and
 * exposes that table through a static composition local. Screens read it with `typography`, pick a
 * size such as body, then pick a weight from it; `regular` derives a Normal-weight style from the
 * medium one.
 */
package hole19.design.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import hole19.design.compose.R

object H19FontFamily {
    /**
     * Normal, Medium and SemiBold all point to the roboto_medium file, and only Bold uses
     * roboto_bold. So `regular`, which asks for FontWeight.Normal, still draws with the medium
     * file.
     */
    val roboto: FontFamily = FontFamily(
        Font(R.font.roboto_medium, FontWeight.Normal),
        Font(R.font.roboto_medium, FontWeight.Medium),
        Font(R.font.roboto_medium, FontWeight.SemiBold),
        Font(R.font.roboto_bold, FontWeight.Bold),
    )
}

/**
 * The text styles screens read through [typography], from the largest title to the smallest
 * caption. Each size comes in the weights of [RobotoVariantStyle].
 */
@Immutable
class H19Typography(
    @JvmField val title1: RobotoVariantStyle,
    @JvmField val title2: RobotoVariantStyle,
    @JvmField val title3: RobotoVariantStyle,
    @JvmField val headline: RobotoVariantStyle,
    @JvmField val body: RobotoVariantStyle,
    @JvmField val body2: RobotoVariantStyle,
    @JvmField val subhead: RobotoVariantStyle,
    @JvmField val footnote: RobotoVariantStyle,
    @JvmField val caption: RobotoVariantStyle,
    @JvmField val caption2: RobotoVariantStyle,
)

/**
 * Each style is built from two numbers, such as 28 and 34 for title1. The list does not strictly
 * shrink: body2 takes 14 while subhead, after it, takes 15.
 */
val H19DefaultTypography: H19Typography = H19Typography(
    title1 = RobotoVariantStyle.build(28, 34),
    title2 = RobotoVariantStyle.build(22, 28),
    title3 = RobotoVariantStyle.build(20, 25),
    headline = RobotoVariantStyle.build(17, 22),
    body = RobotoVariantStyle.build(16, 24),
    body2 = RobotoVariantStyle.build(14, 20),
    subhead = RobotoVariantStyle.build(15, 20),
    footnote = RobotoVariantStyle.build(13, 18),
    caption = RobotoVariantStyle.build(12, 16),
    caption2 = RobotoVariantStyle.build(11, 13),
)

/**
 * Its default factory returns H19DefaultTypography, so unlike LocalH19Colors, reading this outside
 * H19Theme gives the defaults instead of throwing.
 */
val LocalH19Typography: ProvidableCompositionLocal<H19Typography> = staticCompositionLocalOf { H19DefaultTypography }

/**
 * Read-only and adds no group, like `colors`, so repeated reads in one composition stay cheap.
 */
val typography: H19Typography
    @Composable
    @ReadOnlyComposable
    get() = LocalH19Typography.current

/** The regular (normal) weight of the style's size and line height. */
val RobotoVariantStyle.regular: TextStyle
    get() = medium.copy(fontWeight = FontWeight.Normal)
