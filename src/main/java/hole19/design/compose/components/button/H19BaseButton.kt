/*
 * Draws a Material 3 Button styled by an H19ButtonStyle. The style is resolved into
 * ButtonStyleProperties once, then turned into three things that are all passed to Button: a
 * sizing modifier with accessibility semantics, a colour set, and an optional border. The caller's
 * content runs inside ProvideTextStyle, so plain Text inside it uses the style's text style. How a
 * disabled button looks depends on enabled together with the style's preserveColorsWhenDisabled
 * flag.
 */
package hole19.design.compose.components.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

@Composable
internal fun H19BaseButton(
    onClick: () -> Unit,
    style: H19ButtonStyle,
    testTag: String? = null,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentDescription: String? = null,
    ariaLabel: String? = null,
    content: @Composable () -> Unit,
) {
    val styleProperties = style.getStyleProperties()

    // Heights below Material's minimum button height are fixed exactly with height(), while larger
    // heights only set a floor through heightIn. For example, Small's 32.dp is below the 40.dp
    // minimum and stays exactly 32.dp, but Medium's 48.dp becomes a minimum of 48.dp. A test tag
    // is added only when testTag is non-null.
    val heightModifier = modifier.then(
        if (styleProperties.height < ButtonDefaults.MinHeight)
            Modifier.height(styleProperties.height)
        else
            Modifier.heightIn(min = styleProperties.height),
    )
        .semantics(mergeDescendants = false) {
            // Expose test tags as resource ids for UI automation
            this.testTagsAsResourceId = true
            // The label for screen readers: ariaLabel names the whole button, else the
            // content description does.
            (ariaLabel ?: contentDescription)?.let { this.contentDescription = it }
        }
        .run { if (testTag == null) this else testTag(testTag) }

    // When disabled, the fill and text switch to theme greys unless the style asks to keep its
    // normal colours.
    val colors = with(styleProperties) {
        ButtonDefaults.buttonColors(
            containerColor = backgroundColor,
            contentColor = contentColor,
            disabledContainerColor = if (preserveColorsWhenDisabled) backgroundColor else hole19.design.compose.theme.colors.greyAlpha5,
            disabledContentColor = if (preserveColorsWhenDisabled) contentColor else hole19.design.compose.theme.colors.greySolid5,
        )
    }

    // A border is drawn only when the style has an outline, and its colour switches to
    // disabledColor under the same disabled rule as the fill.
    val outlineStyle = (styleProperties.outline)?.let {
        BorderStroke(
            width = it.width,
            color = if (!enabled && !styleProperties.preserveColorsWhenDisabled)
                it.disabledColor
            else it.color,
        )
    }

    with(styleProperties) {

        Button(
            onClick = onClick,
            modifier = heightModifier,
            enabled = enabled,
            shape = shape,
            colors = colors,
            border = outlineStyle,
            contentPadding = padding,
        ) {
            ProvideTextStyle(textStyle) {
                content()
            }
        }
    }
}
