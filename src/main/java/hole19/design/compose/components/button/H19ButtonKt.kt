/*
 * Provides the design system's text button and a preview gallery of its styles. The
 * string-resource overload resolves its label and delegates to the text overload, which passes
 * style, click, enabled state and semantics to H19BaseButton and supplies only the Text content.
 * PreviewAllButtons lays out Large, Medium and Small samples in one scrollable column, and
 * ButtonPreview renders that gallery inside H19ThemePreview for the IDE preview.
 */
package hole19.design.compose.components.button

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import hole19.design.compose.R
import hole19.design.compose.theme.colors
import hole19.design.compose.utils.H19ThemePreview

/**
 * IDE-only entry point that places the shared gallery inside H19ThemePreview, so the gallery is
 * written once as an internal composable and this function only adds the preview wrapper.
 */
@Composable
@Preview
fun ButtonPreview() =
    H19ThemePreview {
        PreviewAllButtons()
    }

/**
 * Resolves textRes with stringResource during composition, so the label follows the current
 * configuration's language; every other argument is forwarded unchanged to the text overload,
 * including null contentDescription and testTag.
 */
@Composable
fun H19Button(
    @StringRes textRes: Int,
    onClick: () -> Unit,
    style: H19ButtonStyle,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    uppercase: Boolean = false,
    contentDescription: String? = null,
    testTag: String? = null,
) = H19Button(
    text = stringResource(textRes),
    onClick = onClick,
    style = style,
    modifier = modifier,
    enabled = enabled,
    uppercase = uppercase,
    contentDescription = contentDescription,
    testTag = testTag,
)

/**
 * Holds no state of its own: style, onClick, enabled, modifier and the semantics values go to
 * H19BaseButton as given, and this function adds only the label content.
 */
@Composable
fun H19Button(
    text: String,
    onClick: () -> Unit,
    style: H19ButtonStyle,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    uppercase: Boolean = false,
    contentDescription: String? = null,
    testTag: String? = null,
) {
    H19BaseButton(
        onClick = onClick,
        style = style,
        testTag = testTag,
        contentDescription = contentDescription,
        modifier = modifier,
        enabled = enabled,
    ) {
        // The uppercase conversion runs on each recomposition and leaves the caller's string
        // unchanged, so "Play golf" displays as "PLAY GOLF". Kotlin's uppercase() ignores the
        // device locale. Centered alignment keeps a label that wraps to several lines centered in
        // a wide button.
        Text(
            text = if (uppercase) text.uppercase() else text,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
internal fun PreviewAllButtons() {
    // Local helper that fixes onClick to a no-op and forces fillMaxWidth, so every sample spans
    // the column width; only the label, style and enabled flag vary between samples.
    @Composable
    fun LabeledButton(
        @StringRes textRes: Int,
        style: H19ButtonStyle,
        enabled: Boolean = true,
    ) = H19Button(
        textRes = textRes,
        onClick = {},
        style = style,
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled,
    )

    // The vertical scroll is needed because the three groups together are taller than a typical
    // preview height. Padding is applied after fillMaxSize, so it insets the content, and 24dp
    // separates the groups while each inner column uses 8dp.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(16.dp)
                .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(text = "Large Buttons", color = colors.black)
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The Large group opens with a disabled Primary button labelled with the disabled
            // string, so the disabled look sits next to the enabled Primary button below it.
            LabeledButton(
                R.string.h19button_disabled,
                H19ButtonStyle.Large.Primary,
                enabled = false,
            )
            LabeledButton(R.string.h19button_primary, H19ButtonStyle.Large.Primary)
            LabeledButton(R.string.h19button_default, H19ButtonStyle.Large.Default)
            LabeledButton(R.string.h19button_secondary, H19ButtonStyle.Large.Secondary)
            LabeledButton(R.string.h19button_tertiary, H19ButtonStyle.Large.Tertiary)
            LabeledButton(R.string.h19button_dark, H19ButtonStyle.Large.Dark)
            LabeledButton(R.string.h19button_danger, H19ButtonStyle.Large.Danger)
            LabeledButton(R.string.h19button_dangerWhite, H19ButtonStyle.Large.DangerWhite)
            LabeledButton(R.string.h19button_transparent, H19ButtonStyle.Large.Transparent)
            // Large samples show the plain styles only; no withOutline variant appears in this
            // group.
            LabeledButton(R.string.h19button_transparentDanger, H19ButtonStyle.Large.TransparentDanger)
        }

        Text(text = "Medium Buttons", color = colors.black)
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Medium samples come in pairs: each style is followed by its withOutline() variant,
            // starting with a disabled Primary pair so both outline states of the disabled look
            // are visible.
            LabeledButton(R.string.h19button_primary, H19ButtonStyle.Medium.Primary, enabled = false)
            LabeledButton(R.string.h19button_primary, H19ButtonStyle.Medium.Primary.withOutline(), enabled = false)
            LabeledButton(R.string.h19button_default, H19ButtonStyle.Medium.Default)
            LabeledButton(R.string.h19button_default, H19ButtonStyle.Medium.Default.withOutline())
            LabeledButton(R.string.h19button_primary, H19ButtonStyle.Medium.Primary)
            LabeledButton(R.string.h19button_primary, H19ButtonStyle.Medium.Primary.withOutline())
            LabeledButton(R.string.h19button_secondary, H19ButtonStyle.Medium.Secondary)
            LabeledButton(R.string.h19button_secondary, H19ButtonStyle.Medium.Secondary.withOutline())
            LabeledButton(R.string.h19button_tertiary, H19ButtonStyle.Medium.Tertiary)
            LabeledButton(R.string.h19button_tertiary, H19ButtonStyle.Medium.Tertiary.withOutline())
            LabeledButton(R.string.h19button_danger, H19ButtonStyle.Medium.Danger)
            LabeledButton(R.string.h19button_danger, H19ButtonStyle.Medium.Danger.withOutline())
        }
        Text(text = "Small Buttons", color = colors.black)
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Small mirrors the Medium pairing and adds White; Transparent is the one style shown
            // without an outlined partner.
            LabeledButton(R.string.h19button_primary, H19ButtonStyle.Small.Primary, enabled = false)
            LabeledButton(R.string.h19button_primary, H19ButtonStyle.Small.Primary.withOutline(), enabled = false)
            LabeledButton(R.string.h19button_default, H19ButtonStyle.Small.Default)
            LabeledButton(R.string.h19button_default, H19ButtonStyle.Small.Default.withOutline())
            LabeledButton(R.string.h19button_primary, H19ButtonStyle.Small.Primary)
            LabeledButton(R.string.h19button_primary, H19ButtonStyle.Small.Primary.withOutline())
            LabeledButton(R.string.h19button_secondary, H19ButtonStyle.Small.Secondary)
            LabeledButton(R.string.h19button_secondary, H19ButtonStyle.Small.Secondary.withOutline())
            LabeledButton(R.string.h19button_tertiary, H19ButtonStyle.Small.Tertiary)
            LabeledButton(R.string.h19button_tertiary, H19ButtonStyle.Small.Tertiary.withOutline())
            LabeledButton(R.string.h19button_white, H19ButtonStyle.Small.White)
            LabeledButton(R.string.h19button_white, H19ButtonStyle.Small.White.withOutline())
            LabeledButton(R.string.h19button_transparent, H19ButtonStyle.Small.Transparent)
            LabeledButton(R.string.h19button_danger, H19ButtonStyle.Small.Danger)
            LabeledButton(R.string.h19button_danger, H19ButtonStyle.Small.Danger.withOutline())
        }
    }
}
