package hole19.design.compose.components.cell.items

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import hole19.design.compose.components.cell.H19CellItem
import hole19.design.compose.components.cell.H19CellLeadingIcon
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.typography
import hole19.design.resources.H19Icons

/**
 * Data class representing an action item in a Cell.
 * This type is used for displaying rows with a title, optional subtitle,
 * an optional leading icon (for [H19CellItemActionType.IconRes]), optional trailing
 * value texts (for [H19CellItemActionType.Value]) and a trailing arrow icon,
 * all triggering a specific action when clicked.
 * It uses [H19CellItemActionType] to configure the leading and trailing parts of the cell.
 *
 * @property title The main title text for the action cell.
 * @property subtitle Optional secondary text displayed below the title.
 * @property actionType Defines the type of action (e.g., simple, value, or an icon).
 * @property trailingIconRotation The rotation angle in degrees to apply to the trailing arrow icon.
 * @property onClick Callback invoked when the action cell is clicked.
 */
data class H19CellItemAction(
  val title: String,
  val subtitle: String? = null,
  val actionType: H19CellItemActionType = H19CellItemActionType.Simple,
  val trailingIconRotation: Float = 0f,
  val onClick: () -> Unit
) : H19CellItem {

  /**
   * Renders the action item within a layout.
   * It internally wraps [H19CellText] to handle the title and subtitle display.
   * The trailing area is customized based on [actionType] and [trailingIconRotation].
   *
   * @param contentPadding [PaddingValues] to apply around the cell's content.
   */
  @Composable
  override fun Render(contentPadding: PaddingValues) {
    H19BaseCell(
      contentPadding = contentPadding,
      onClick = onClick,
      leadingContent =
        when (actionType) {
          is H19CellItemActionType.IconRes -> {
            {
              // When tintResId is null, the tint falls back to the theme's unspecified colour.
              H19CellLeadingIcon(
                icon = actionType.resId,
                tint =
                  actionType.tintResId?.let { colorResource(it) }
                    ?: colors.unspecified,
                size = actionType.size
              )
            }
          }

          else -> {
            // Simple and Value types pass no leading slot at all, rather than an empty one.
            null
          }
        },
      trailingContent = {
        Row(verticalAlignment = Alignment.CenterVertically) {

          // Value with a null valueTitle shows only the arrow, even when valueSubtitle is set. The
          // type check also smart-casts actionType so its value fields can be read.
          if (actionType is H19CellItemActionType.Value && actionType.valueTitle != null) {
            // The 10.dp end padding keeps the value texts off the arrow, and End alignment
            // right-aligns both lines against it.
            Column(modifier = Modifier.padding(end = 10.dp), horizontalAlignment = Alignment.End) {

              Text(
                text = actionType.valueTitle,
                color = colors.textTertiary,
                style = typography.body.bold
              )

              // The value subtitle appears only beneath a value title, never on its own.
              actionType.valueSubtitle?.let {
                Text(
                  text = it,
                  color = colors.textQuaternary,
                  style = typography.subhead.semiBold
                )
              }
            }
          }
          // The arrow is drawn for every action type. contentDescription is null, so accessibility
          // services skip it and the row's text is what gets announced.
          Icon(
            painter = painterResource(H19Icons.Arrow.Right),
            contentDescription = null,
            modifier =
              Modifier.size(22.dp).graphicsLayer { rotationZ = trailingIconRotation } // Aplica a rotação
              ,
            tint = colors.greySolid3
          )
        }
      },
      content = {
        H19CellText(
          title = title,
          subtitle = subtitle
        )
      }
    )
  }
}
