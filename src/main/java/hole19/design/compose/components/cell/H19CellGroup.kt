/*
 * Lays out a list of cell items as a vertical column inside a card container, with optional thin
 * dividers between rows. H19CellGroup picks the container colour and test tag, then hands item
 * drawing and divider choice to H19CellItems. Each item draws itself through its own Render call,
 * using that call's default padding.
 */
package hole19.design.compose.components.cell

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import hole19.design.compose.components.container.H19CardContainer
import hole19.design.compose.components.surface.LocalH19DynamicColors
import hole19.design.compose.theme.colors
import hole19.design.compose.utils.H19ThemePreview

@Preview
@Composable
fun CellContentContainerPreview() {
    H19ThemePreview {
        H19CellGroup(
            items = listOf(
                H19CellItemTitleSubtitle(
                    title = "I'm here buddy",
                    subTitle = "I'm here buddy",
                ),
                H19CellItemTitleSubtitle(
                    title = "I'm here buddy",
                    subTitle = "I'm here buddy",
                ),
            ),
            showDividers = true,
        )
    }
}

@Preview
@Composable
fun CellItemsPreview() {
    H19ThemePreview {
        // showDividers keeps its default of true here, and showLastDivider is true, so a divider
        // also appears below the second item.
        H19CellItems(
            listOf(
                H19CellItemTitleSubtitle(
                    title = "I'm here buddy",
                    subTitle = "I'm here buddy",
                ),
                H19CellItemTitleSubtitle(
                    title = "I'm here buddy",
                    subTitle = "I'm here buddy",
                ),
            ),
            showLastDivider = true,
        )
    }
}

@Composable
fun H19CellGroup(
    items: List<H19CellItem>,
    showDividers: Boolean,
    modifier: Modifier = Modifier,
    testTag: String? = null,
    containerColor: Color? = null,
) {
    // A null containerColor falls back to the card container colour from LocalH19DynamicColors.
    val containerColor = containerColor ?: LocalH19DynamicColors.current.cardContainer

    H19CardContainer(
        modifier = if (testTag == null) modifier else modifier.testTag(testTag),
        color = containerColor,
    ) {
        // showLastDivider keeps its default of false, so a group never draws a divider after its
        // last item.
        H19CellItems(items = items, showDividers = showDividers)
    }
}

@Composable
fun H19CellItems(items: List<H19CellItem>, showDividers: Boolean = true, showLastDivider: Boolean = false) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        items.forEachIndexed { index, cellItem ->
            cellItem.Render()

            val isLast = index == items.lastIndex

            // With three items and showDividers true, dividers follow index 0 and index 1, and
            // index 2 gets one only when showLastDivider is true. With showDividers false, no
            // dividers are drawn at all. An empty list draws nothing.
            if (showDividers && (!isLast || showLastDivider)) {
                HorizontalDivider(
                    modifier = Modifier
                        .padding(start = 15.dp),
                    thickness = 0.5.dp,
                    color = colors.separator,

                )
            }
        }
    }
}
