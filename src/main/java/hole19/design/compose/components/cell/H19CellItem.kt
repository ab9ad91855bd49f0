/*
 * Contract for a cell row that draws itself, with default padding from H19CellDefaults.
 */
package hole19.design.compose.components.cell

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

interface H19CellItem {
    @Composable
    fun Render(values: PaddingValues = H19CellDefaults.contentPadding)
}
