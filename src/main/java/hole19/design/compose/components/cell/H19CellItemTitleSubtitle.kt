package hole19.design.compose.components.cell

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import hole19.design.compose.components.cell.items.H19BaseCell
import hole19.design.compose.components.cell.items.H19CellText

/** A cell that shows only a title with an optional subtitle under it. */
data class H19CellItemTitleSubtitle(
    val title: String,
    val subTitle: String? = null,
) : H19CellItem {
    @Composable
    override fun Render(values: PaddingValues) {
        H19BaseCell(contentPadding = values) {
            H19CellText(title = title, subtitle = subTitle)
        }
    }
}
