/*
 * Previews three H19CellItemBasic cells stacked in a Column, each built and then drawn by calling
 * Render on it directly rather than through H19CellItems.
 */
package hole19.design.compose.components.cell.items

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview
@Composable
fun H19CellItemBasicPreview() {
    Column {
        H19CellItemBasic(
            title = "Clickable simple cell",
            onClick = { }
        ).Render()
        H19CellItemBasic(
            title = "Cell Title",
            subtitle = "Subtitle",
            value = "Value",
        ).Render()
        // Only this call passes its own padding to Render, 15 dp horizontal and 8 dp vertical,
        // which gives the compact look.
        H19CellItemBasic(
            title = "Compact cell",
        ).Render(PaddingValues(horizontal = 15.dp, vertical = 8.dp))
    }
}
