package hole19.design.compose.components.cell.items

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import hole19.design.compose.components.cell.H19CellItem
import hole19.design.compose.components.switch_.H19Switch

/**
 * Renders a single cell item with a trailing [H19Switch].
 *
 * @param title Display title.
 * @param checked Current on/off state.
 * @param onCheckedChange Called when the user toggles the switch.
 * @param subtitle Optional subtext shown with the title.
 * @param enabled When `false` the switch is non-interactive.
 * @param leadingContent Optional leading composable passed to [H19BaseCell].
 * @param onCellClick Optional click handler for the entire cell row. Defaults to no-op.
 */
data class H19CellItemSwitch(
    val title: String,
    val checked: Boolean,
    val onCheckedChange: (Boolean) -> Unit,
    val subtitle: String? = null,
    val enabled: Boolean = true,
    val leadingContent: (@Composable BoxScope.() -> Unit)? = null,
    val onCellClick: () -> Unit = {},
) : H19CellItem {

    @Composable
    override fun Render(contentPadding: PaddingValues) {
        // This item holds no state of its own: checked comes from the caller, so the switch shows
        // a new value only after an item with the updated checked is rendered. Row clicks go to
        // onCellClick, separate from onCheckedChange.
        H19BaseCell(
            contentPadding = contentPadding,
            onClick = onCellClick,
            leadingContent = leadingContent,
            trailingContent = { H19Switch(checked = checked, onCheckedChange = onCheckedChange, enabled = enabled) },
            content = { H19CellText(title = title, subtitle = subtitle) },
        )
    }
}
