/*
 * Draws an empty-state block: a bold title, then an optional subtitle and an optional small
 * button, stacked and centered horizontally. The button is built from an EmptyStateAction, which
 * supplies its label resource, click handler and test tag. The preview fills every optional slot
 * so that all three parts show at once.
 */
package hole19.design.compose.components.empty

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import hole19.core.strings.R
import hole19.design.compose.components.button.H19Button
import hole19.design.compose.components.button.H19ButtonStyle
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.typography
import hole19.design.compose.utils.H19ThemePreview

@Composable
fun H19EmptyState(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    action: EmptyStateAction? = null,
) {
    // wrapContentSize(Center) sizes the column to its content and centers it in whatever space the
    // caller's modifier allows. In the preview, fillMaxSize therefore puts the block in the middle
    // of the screen.
    Column(
        modifier = modifier.wrapContentSize(Alignment.Center),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Title and subtitle are each capped at two lines, and longer text is cut off.
        Text(
            text = title,
            style = typography.title3.bold,
            color = colors.greySolid2,
            textAlign = TextAlign.Center,
            maxLines = 2
        )

        // The spacer sits inside the null check, so a missing subtitle leaves no gap under the
        // title.
        if (subtitle != null) {
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = subtitle,
                style = typography.subhead.medium,
                color = colors.greySolid4,
                textAlign = TextAlign.Center,
                maxLines = 2
            )
        }

        // The button's spacer is also added only with the button, so a title-only state ends
        // without trailing space.
        if (action != null) {
            Spacer(modifier = Modifier.height(10.dp))
            H19Button(
                action.labelRes,
                action.onClick,
                H19ButtonStyle.Small.Default,
                testTag = action.testTag
            )
        }
    }
}

@Preview
@Composable
fun H19H19EmptyStatePreview() {
    H19ThemePreview {
        // The preview uses a no-op click and no test tag.
        H19EmptyState(
            title = "Nothing in here to see",
            modifier = Modifier.fillMaxSize(),
            subtitle = "Still nothing in here to see",
            action = EmptyStateAction(R.string.general_tryAgain, { })
        )
    }
}
