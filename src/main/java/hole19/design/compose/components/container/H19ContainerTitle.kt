package hole19.design.compose.components.container

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.typography
import hole19.design.compose.utils.H19ThemePreview

@Preview
@Composable
fun H19ContainerTitlePreviewDark() {
    H19ThemePreview {
        H19ContainerTitle(title = "primary")
    }
}

/**
 * Container styled title which is usually positioned above and outside a card container
 *
 * @param modifier the external size modifiers of the Text, paddings are excluded
 * @param values the internal (default) start/bottom paddings of the Text
 */
@Composable
fun H19ContainerTitle(
    title: String,
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues(start = 15.dp, bottom = 10.dp)
) {
    // Padding is added inside the caller's modifier, so any size that modifier sets includes the
    // start and bottom padding. The text is always shown uppercased.
    Text(
        modifier = modifier.padding(values),
        text = title.uppercase(),
        color = colors.textTertiary,
        style = typography.footnote.bold,
    )
}
