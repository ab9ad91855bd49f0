/*
 * Previews two H19CellItemSwitch cells, one with a subtitle and one with a leading info icon, in a
 * divided H19CellItems list driven by one remembered Boolean state.
 */
package hole19.design.compose.components.cell.items

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import hole19.design.compose.R
import hole19.design.compose.components.cell.H19CellItems
import hole19.design.compose.components.cell.H19CellLeadingIcon

@Preview
@Composable
fun H19CellItemSwitchPreview() {
    // Both cells read and write this single state, so toggling either switch flips both of them.
    val checked = remember { mutableStateOf(true) }
    // onCheckedChange ignores the value it receives and negates the current state instead, so true
    // becomes false and back again.
    val githubDemoCell = H19CellItemSwitch(
        title = "Cell Title",
        subtitle = "Subtitle",
        checked = checked.value,
        onCheckedChange = {
            checked.value = !checked.value
        },
    )
    val githubDemoCellWithIcon = H19CellItemSwitch(
        title = "With leading icon",
        checked = checked.value,
        onCheckedChange = {
            checked.value = !checked.value
        },
        leadingContent = { H19CellLeadingIcon(R.drawable.ic_ds19_info) },
    )

    val items = listOf(
        githubDemoCell,
        githubDemoCellWithIcon,
    )
    H19CellItems(items = items, showDividers = true)
}
