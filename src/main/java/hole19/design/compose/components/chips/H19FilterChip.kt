/*
 * Wraps the Material 3 FilterChip with the design system's footnote bold label, medium shape and
 * theme colours, and previews two unselected chips side by side. The chip holds no state of its
 * own: the caller keeps the selected value and must pass a new one after onClick for the look to
 * change.
 */
package hole19.design.compose.components.chips

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.shapes
import hole19.design.compose.theme.typography
import hole19.design.compose.utils.H19ThemePreview

@Composable
fun H19FilterChip(
    selected: Boolean,
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Selection only swaps colours: unselected chips use the unspecified container with a
    // greyAlpha2 label, and selected ones use a white container with a greySolid2 label.
    FilterChip(
        selected = selected,
        onClick = onClick,
        label = {
            Text(
                text = label,
                style = typography.footnote.bold
            )
        },
        shape = shapes.medium,
        colors = FilterChipDefaults.filterChipColors(
            containerColor = colors.unspecified,
            labelColor = colors.greyAlpha2,
            selectedContainerColor = colors.white,
            selectedLabelColor = colors.greySolid2,
        ),
        // The chip is drawn without an outline.
        border = null,
        modifier = modifier
    )
}

@Preview
@Composable
fun H19FilterChipRowPreview() {
    H19ThemePreview {
        Row(
            modifier = Modifier.padding(16.dp),
        ) {
            H19FilterChip(
                selected = false,
                label = "Option 1",
                onClick = {},
            )

            // A fixed 16 dp gap between the chips, the same as the row's outer padding.
            Spacer(modifier = Modifier.width(16.dp))

            H19FilterChip(
                selected = false,
                label = "Option 2",
                onClick = {},
            )
        }
    }
}
