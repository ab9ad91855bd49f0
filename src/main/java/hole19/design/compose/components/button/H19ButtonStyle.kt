package hole19.design.compose.components.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import hole19.design.compose.theme.getColors

@Composable
internal fun ButtonVariant.resolveStyle(
    height: Dp,
    textStyle: TextStyle,
    shape: Shape,
    contentPadding: PaddingValues,
): ButtonStyleProperties {
    // The when must list every variant, so a new ButtonVariant needs a branch here before this
    // compiles. The first value is the container color, the second the content color.
    val (backgroundColor, contentColor) = when (this) {
        ButtonVariant.Primary -> Pair(
            getColors().primarySolid2,
            getColors().white,
        )

        ButtonVariant.Default -> Pair(
            getColors().greySolid2,
            getColors().white,
        )

        ButtonVariant.Dark -> Pair(
            getColors().greySolid1,
            getColors().white,
        )

        ButtonVariant.Secondary -> Pair(
            getColors().greySolid3,
            getColors().white,
        )

        ButtonVariant.Tertiary -> Pair(
            getColors().greySolid4,
            getColors().white,
        )

        ButtonVariant.White -> Pair(
            getColors().white,
            getColors().white,
        )

        ButtonVariant.WhiteOnGrey -> Pair(
            getColors().white,
            getColors().greySolid3,
        )

        ButtonVariant.Transparent -> Pair(
            getColors().transparent,
            getColors().greySolid2,
        )

        ButtonVariant.Danger -> Pair(
            getColors().greyAlpha6,
            getColors().dangerSolid1,
        )

        ButtonVariant.DangerWhite -> Pair(
            getColors().white,
            getColors().dangerSolid1,
        )

        ButtonVariant.TransparentDanger -> Pair(
            getColors().transparent,
            getColors().dangerSolid1,
        )
    }
    // Outline and preserveColorsWhenDisabled are not passed here, so they keep the constructor
    // defaults of ButtonStyleProperties.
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
 * Medium styles get a 2dp greyAlpha4 border. The generic receiver lets any subtype of Medium call
 * this.
 */
@Composable
@ReadOnlyComposable
internal fun <T : H19ButtonStyle.Medium> T.withOutline(): OutlinedButtonStyle =
    OutlinedButtonStyle(this, 2.dp, getColors().greyAlpha4)

/**
 * Small styles get a thinner 1.8dp border in the same color. Which overload runs is chosen by the
 * receiver's type bound.
 */
@Composable
@ReadOnlyComposable
internal fun <T : H19ButtonStyle.Small> T.withOutline(): OutlinedButtonStyle =
    OutlinedButtonStyle(this, 1.8.dp, getColors().greyAlpha4)
