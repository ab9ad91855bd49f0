/*
 * Models the closed set of actions a cell item can carry: a drawable icon, a title and subtitle
 * value pair, or the data-free Simple variant.
 */
package hole19.design.compose.components.cell.items

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

sealed interface H19CellItemActionType {
    /**
     * The tint is optional and defaults to null, and the icon size defaults to 30 dp.
     */
    data class IconRes(
        @DrawableRes val resId: Int,
        @ColorRes val tintResId: Int? = null,
        val size: Dp = 30.dp,
    ) : H19CellItemActionType

    data class Value(val valueTitle: String? = null, val valueSubtitle: String? = null) : H19CellItemActionType

    data object Simple : H19CellItemActionType
}
