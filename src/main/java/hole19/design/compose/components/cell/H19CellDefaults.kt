package hole19.design.compose.components.cell

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

object H19CellDefaults {
    /** 15dp on every side of a cell's content. */
    val contentPadding: PaddingValues = PaddingValues(15.dp)
}
