/*
 * Lays out a scrolling catalogue of icon buttons in three size groups (large, medium and small),
 * each under a black heading. Every entry goes through LabeledIconButton, which fixes the share
 * icon and an empty click handler. As a result, entries differ only by style, width and label.
 * Styles come from H19ButtonStyle, and withOutline derives outlined variants from a base style.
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
import androidx.compose.ui.unit.dp
import hole19.design.compose.R
import hole19.design.compose.theme.colors
import hole19.design.resources.H19Icons

internal object ComposableSingletonsH19IconButton {
    val lambda1523474328: @Composable (() -> Unit) =
        @Composable {
            // Padding comes before verticalScroll, so the 16dp inset stays fixed around the
            // scrolled content rather than scrolling with it; groups sit 24dp apart.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(24.dp)
            ) {
                Text("Large Icon Buttons", color = colors.black)
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    LabeledIconButton(style = H19ButtonStyle.Large.Primary, modifier = Modifier.fillMaxWidth())
                    // A null label reaches H19IconButton as null text, giving a label-less entry
                    // beside the full-width labelled one.
                    LabeledIconButton(style = H19ButtonStyle.Large.Secondary, label = null)
                }

                Text("Medium Icon Buttons", color = colors.black)
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // One primary value feeds both rows, so the plain and outlined buttons differ
                    // only by the outline.
                    val primary = H19ButtonStyle.Medium.Primary
                    LabeledIconButton(style = primary, modifier = Modifier.fillMaxWidth())
                    LabeledIconButton(style = primary.withOutline(), modifier = Modifier.fillMaxWidth())
                    LabeledIconButton(style = H19ButtonStyle.Medium.Danger, label = null)
                }

                Text("Small Icon Buttons", color = colors.black)
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    val primary = H19ButtonStyle.Small.Primary
                    LabeledIconButton(style = primary, modifier = Modifier.fillMaxWidth())
                    LabeledIconButton(style = primary.withOutline(), modifier = Modifier.fillMaxWidth())
                    // The transparent small style is shown full width and without a label.
                    LabeledIconButton(
                        style = H19ButtonStyle.Small.Transparent,
                        modifier = Modifier.fillMaxWidth(),
                        label = null
                    )
                }

            }
        }
}

/**
 * Label defaults to the primary button string resource; passing null drops the text.
 */
@Composable
internal fun LabeledIconButton(
    style: H19ButtonStyle,
    modifier: Modifier = Modifier,
    @StringRes label: Int? = R.string.h19button_primary,
    enabled: Boolean = true
) {
    // The icon is always Share and the click does nothing.
    H19IconButton(
        icon = H19Icons.Action.Share,
        style = style,
        onClick = {},
        modifier = modifier,
        text = label,
        enabled = enabled,
    )
}
