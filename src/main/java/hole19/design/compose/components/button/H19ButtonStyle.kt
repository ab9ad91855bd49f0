/*
 * Defines the closed set of button sizes (Small, Medium and Large), each with named colour
 * variants that are turned into ButtonStyleProperties during composition. Each size class fixes
 * the height, text style, shape, padding and icon size, and then passes its ButtonVariant to
 * resolveStyle, which picks the background and content colours from the theme. Custom subclasses
 * start from their size's Primary style and replace only the fields that were given. The
 * withOutline extensions wrap a Small or Medium style in an OutlinedButtonStyle with a border
 * width that depends on the size.
 */
package hole19.design.compose.components.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.shapes
import hole19.design.compose.theme.typography

/**
 * Sealed, so every concrete style is one of the nested objects or Custom classes.
 * getStyleProperties is composable because it reads theme values such as colors, typography and
 * shapes.
 */
sealed class H19ButtonStyle {

    @Composable
    abstract fun getStyleProperties(): ButtonStyleProperties
    /**
     * The size of icons drawn in a button of this style: 16.dp for small, 18.dp for medium and
     * 24.dp for large.
     */
    abstract val iconSize: Dp

    /**
     * Every Small style shares a 32.dp height, caption bold text, the small shape and 15.dp
     * horizontal padding; only the variant changes the colours.
     */
    sealed class Small(val variant: ButtonVariant) : H19ButtonStyle() {
        override val iconSize = 16.dp

        /**
         * Overrides colours and text style on top of Small Primary. A null field keeps the Primary
         * value, while preserveColorsWhenDisabled is always taken from this class and defaults to
         * false.
         */
        data class Custom(
            val backgroundColor: Color? = null,
            val contentColor: Color? = null,
            val textStyle: TextStyle? = null,
            val preserveColorsWhenDisabled: Boolean = false
        ) : Small(ButtonVariant.Primary) {

            @Composable
            override fun getStyleProperties(): ButtonStyleProperties {
                // super resolves to Small's own getStyleProperties, so the base is the complete
                // Primary style at small size before copy replaces fields. For example,
                // Custom(contentColor = c) keeps primarySolid2 as the background and uses c for
                // the text.
                val defaultProperties = super.getStyleProperties()
                return defaultProperties.copy(
                    backgroundColor = backgroundColor ?: defaultProperties.backgroundColor,
                    contentColor = contentColor ?: defaultProperties.contentColor,
                    textStyle = textStyle ?: defaultProperties.textStyle,
                    preserveColorsWhenDisabled = preserveColorsWhenDisabled
                )
            }
        }

        object Primary : Small(ButtonVariant.Primary)
        object Secondary : Small(ButtonVariant.Secondary)
        object Danger : Small(ButtonVariant.Danger)
        object Tertiary : Small(ButtonVariant.Tertiary)
        object Default : Small(ButtonVariant.Default)
        /**
         * Small White uses the WhiteOnGrey variant, which gives greySolid3 content on white rather
         * than greySolid1.
         */
        object White : Small(ButtonVariant.WhiteOnGrey)
        object Transparent: Small(ButtonVariant.Transparent)

        @Composable
        override fun getStyleProperties() = variant.resolveStyle(
            height = 32.dp,
            textStyle = typography.caption.bold,
            shape = shapes.small,
            contentPadding = PaddingValues(horizontal = 15.dp)
        )
    }

    sealed class Medium(val variant: ButtonVariant) : H19ButtonStyle() {
        override val iconSize = 18.dp

        data class Custom(
            val backgroundColor: Color? = null,
            val contentColor: Color? = null,
            val textStyle: TextStyle? = null,
            val preserveColorsWhenDisabled: Boolean = false
        ) : Medium(ButtonVariant.Primary) {

            @Composable
            override fun getStyleProperties(): ButtonStyleProperties {
                // Same merge as Small Custom, but the base is Medium Primary at 48.dp.
                val defaultProperties = super.getStyleProperties()
                return defaultProperties.copy(
                    backgroundColor = backgroundColor ?: defaultProperties.backgroundColor,
                    contentColor = contentColor ?: defaultProperties.contentColor,
                    textStyle = textStyle ?: defaultProperties.textStyle,
                    preserveColorsWhenDisabled = preserveColorsWhenDisabled
                )
            }
        }

        object Primary : Medium(ButtonVariant.Primary)
        object Danger : Medium(ButtonVariant.Danger)
        object Secondary : Medium(ButtonVariant.Secondary)
        object Tertiary : Medium(ButtonVariant.Tertiary)
        object Default : Medium(ButtonVariant.Default)
        /**
         * Medium White uses the White variant: a white background with greySolid1 content.
         */
        object White : Medium(ButtonVariant.White)

        /**
         * Medium adds 8.dp vertical padding to the shared 15.dp horizontal padding and uses
         * footnote bold text on the medium shape.
         */
        @Composable
        override fun getStyleProperties() = variant.resolveStyle(
            height = 48.dp,
            textStyle = typography.footnote.bold,
            shape = shapes.medium,
            contentPadding = PaddingValues(
                horizontal = 15.dp,
                vertical = 8.dp
            )
        )
    }

    sealed class Large(val variant: ButtonVariant) : H19ButtonStyle() {
        override val iconSize = 24.dp

        data class Custom(
            val backgroundColor: Color? = null,
            val contentColor: Color? = null,
            val textStyle: TextStyle? = null,
            val preserveColorsWhenDisabled: Boolean = false
        ) : Large(ButtonVariant.Primary) {

            @Composable
            override fun getStyleProperties(): ButtonStyleProperties {
                val defaultProperties = super.getStyleProperties()
                return defaultProperties.copy(
                    backgroundColor = backgroundColor ?: defaultProperties.backgroundColor,
                    contentColor = contentColor ?: defaultProperties.contentColor,
                    textStyle = textStyle ?: defaultProperties.textStyle,
                    preserveColorsWhenDisabled = preserveColorsWhenDisabled
                )
            }
        }

        object Primary : Large(ButtonVariant.Primary)
        object Secondary : Large(ButtonVariant.Secondary)
        object Tertiary : Large(ButtonVariant.Tertiary)
        object Danger : Large(ButtonVariant.Danger)
        /**
         * DangerWhite and TransparentDanger keep dangerSolid1 text but change the fill to white or
         * transparent.
         */
        object DangerWhite : Large(ButtonVariant.DangerWhite)
        object TransparentDanger : Large(ButtonVariant.TransparentDanger)
        object Dark : Large(ButtonVariant.Dark)
        object Default : Large(ButtonVariant.Default)
        object Transparent : Large(ButtonVariant.Transparent)

        @Composable
        override fun getStyleProperties() = variant.resolveStyle(
            height = 64.dp,
            textStyle = typography.body.bold,
            shape = shapes.large,
            contentPadding = PaddingValues(
                horizontal = 15.dp,
                vertical = 10.dp
            )
        )
    }
}

/**
 * Combines the size values passed in by a size class with the colour pair chosen for this variant.
 * Fields not passed here, such as outline and preserveColorsWhenDisabled, take the defaults
 * declared by ButtonStyleProperties.
 */
@Composable
internal fun ButtonVariant.resolveStyle(
    height: Dp,
    textStyle: TextStyle,
    shape: Shape,
    contentPadding: PaddingValues,
): ButtonStyleProperties {
    // This when has no else branch, so it must cover every ButtonVariant, and a new variant fails
    // to compile until it gets a colour pair. Each pair is (background, content).
    val (backgroundColor, contentColor) = when (this) {
        ButtonVariant.Primary -> Pair(
            colors.primarySolid2,
            colors.white,
        )

        ButtonVariant.Default -> Pair(
            colors.greySolid2,
            colors.white,
        )

        ButtonVariant.Dark -> Pair(
            colors.greySolid1,
            colors.white,
        )

        ButtonVariant.Secondary -> Pair(
            colors.greySolid3,
            colors.white,
        )

        ButtonVariant.Tertiary -> Pair(
            colors.greySolid4,
            colors.white,
        )

        ButtonVariant.White -> Pair(
            colors.white,
            colors.greySolid1,
        )

        ButtonVariant.WhiteOnGrey -> Pair(
            colors.white,
            colors.greySolid3,
        )

        ButtonVariant.Transparent -> Pair(
            colors.transparent,
            colors.greySolid2,
        )

        // Danger puts dangerSolid1 text on a greyAlpha6 fill rather than on a danger-coloured
        // fill.
        ButtonVariant.Danger -> Pair(
            colors.greyAlpha6,
            colors.dangerSolid1,
        )

        ButtonVariant.DangerWhite -> Pair(
            colors.white,
            colors.dangerSolid1,
        )

        ButtonVariant.TransparentDanger -> Pair(
            colors.transparent,
            colors.dangerSolid1,
        )
    }
    return ButtonStyleProperties(
        height = height,
        textStyle = textStyle,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        shape = shape,
        padding = contentPadding,
    )
}

/**
 * Gives a Medium style a 2.dp border in greyAlpha4. ReadOnlyComposable fits here because the body
 * only reads the theme's colors. The type parameter lets any Medium subtype, including Custom, be
 * outlined.
 */
@Composable
@ReadOnlyComposable
internal fun <T : H19ButtonStyle.Medium> T.withOutline(): OutlinedButtonStyle =
    OutlinedButtonStyle(this, 2.dp, colors.greyAlpha4)

/**
 * Small styles get a thinner 1.8.dp border in the same greyAlpha4 colour.
 */
@Composable
@ReadOnlyComposable
internal fun <T : H19ButtonStyle.Small> T.withOutline(): OutlinedButtonStyle =
    OutlinedButtonStyle(this, 1.8.dp, colors.greyAlpha4)
