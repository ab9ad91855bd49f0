/*
 * Previews a divided H19CellItems list of four H19CellItemAction rows, one for each way of filling
 * the trailing action: a single value string, a two-string value, a drawable resource, and no
 * actionType with a subtitle instead.
 */
package hole19.design.compose.components.cell.items

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import hole19.design.compose.R
import hole19.design.compose.components.cell.H19CellItems

@Preview
@Composable
fun H19CellItemActionPreview() {
    // Every onClick is an empty lambda, so the rows render as clickable but do nothing; the last
    // row omits actionType and takes the constructor's default.
    H19CellItems(
        items = listOf(
            H19CellItemAction(
                title = "Game Mode",
                actionType = H19CellItemActionType.Value("BetterBall"),
                onClick = { },
            ),
            H19CellItemAction(
                title = "Schedule",
                actionType = H19CellItemActionType.Value("Tomorrow", "10:00"),
                onClick = { },
            ),
            H19CellItemAction(
                title = "With leading icon",
                actionType = H19CellItemActionType.IconRes(R.drawable.ic_ds19_info),
                onClick = { },
            ),
            H19CellItemAction(
                title = "Subtitle",
                subtitle = "This is a subtitle",
                onClick = { },
            ),
        ),
        showDividers = true,
    )
}
