/*
 * Bundles three Roboto text styles that share one font size, line height and line-height layout,
 * and differ only in font weight. The companion factory builds each style from the same base
 * settings and then applies its weight with copy, so the three stay identical apart from weight.
 */
package hole19.design.compose.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.sp

data class RobotoVariantStyle(
    val medium: TextStyle,
    val semiBold: TextStyle,
    val bold: TextStyle,
) {
    companion object {
        /**
         * Both arguments are plain ints turned into sp. For example, build(14, 20) yields three
         * styles at 14.sp with a 20.sp line height, weighted Medium, SemiBold and Bold.
         * Proportional alignment with Trim.None spreads the extra line height above and below the
         * glyphs, including on the first and last lines.
         */
        fun build(
            fontSize: Int,
            lineHeight: Int,
        ): RobotoVariantStyle = RobotoVariantStyle(
            medium = TextStyle(
                fontSize = fontSize.sp,
                fontFamily = H19FontFamily.roboto,
                lineHeight = lineHeight.sp,
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Proportional,
                    trim = LineHeightStyle.Trim.None,
                ),
            ).copy(
                fontWeight = FontWeight.Medium,
            ),
            semiBold = TextStyle(
                fontSize = fontSize.sp,
                fontFamily = H19FontFamily.roboto,
                lineHeight = lineHeight.sp,
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Proportional,
                    trim = LineHeightStyle.Trim.None,
                ),
            ).copy(
                fontWeight = FontWeight.SemiBold,
            ),
            bold = TextStyle(
                fontSize = fontSize.sp,
                fontFamily = H19FontFamily.roboto,
                lineHeight = lineHeight.sp,
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Proportional,
                    trim = LineHeightStyle.Trim.None,
                ),
            ).copy(
                fontWeight = FontWeight.Bold,
            ),
        )
    }
}
