/*
 * Supplies two design-time previews for the cell components. One passes a mixed list of basic,
 * action and switch items to H19CellItems, and the other passes two items to H19CellGroup with
 * showDividers set to true. Both are private and take no parameters, so only code in this file
 * could call them. Their click and check callbacks are empty lambdas, so interacting with the
 * previews changes nothing.
 */
package hole19.design.compose.components.cell

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import hole19.design.compose.components.cell.items.H19CellItemAction
import hole19.design.compose.components.cell.items.H19CellItemBasic
import hole19.design.compose.components.cell.items.H19CellItemSwitch

/**
 * Puts one item of each of the three item types into a single list, with the switch item given
 * checked = true and a no-op onCheckedChange.
 */
@Preview
@Composable
private fun cellItemsPreview() {
    // Arrangement.spacedBy only adds space between a Column's direct children, so with
    // H19CellItems as the sole child the 10.dp adds no visible gap.
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        H19CellItems(
            items = listOf(
                H19CellItemBasic(
                    title = "Cell Title",
                    subtitle = "Details"
                ),
                H19CellItemAction(
                    title = "Cell Title",
                    onClick = {}
                ),
                H19CellItemSwitch(
                    title = "Cell Switch",
                    checked = true,
                    onCheckedChange = {}
                )
            )
        )
    }
}

@Preview
@Composable
private fun cellGroupPreview() {
    // The 10.dp padding keeps the group off the preview edges, and TopStart pins it to the
    // top-start corner of the Box.
    Box(modifier = Modifier.padding(10.dp), contentAlignment = Alignment.TopStart) {
        // Renders two items with dividers between them.
        H19CellGroup(
            items = listOf(
                H19CellItemBasic(
                    title = "Title 1", subtitle = "Details"
                ), H19CellItemAction(
                    title = "Title 2", onClick = {}
                )
            ), showDividers = true
        )
    }
}
