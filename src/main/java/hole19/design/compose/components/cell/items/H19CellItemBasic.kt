/*
 * Renders a basic cell row through H19BaseCell. The title and optional subtitle form the main
 * content, an optional trailing value appears in tertiary bold text, and onClick is passed
 * straight to the base cell.
 */
package hole19.design.compose.components.cell.items

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import hole19.design.compose.components.cell.H19CellItem
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.typography

data class H19CellItemBasic(
    val title: String,
    val subtitle: String? = null,
    val value: String? = null,
    val onClick: (() -> Unit)? = null,
) : H19CellItem {
    @Composable
    override fun Render(contentPadding: PaddingValues) {
        // Padding is taken from the caller of Render rather than fixed here, so the item does not
        // set its own outer spacing.
        H19BaseCell(
            contentPadding = contentPadding,
            onClick = onClick,
            trailingContent = {
                value?.let {
                    // The trailing text is emitted only when value is non-null; otherwise the
                    // trailing slot draws nothing.
                    Text(
                        text = value,
                        color = colors.textTertiary,
                        style = typography.body.bold,
                    )
                }
            },
            content = {
                H19CellText(title = title, subtitle = subtitle)
            }
        )
    }
}
