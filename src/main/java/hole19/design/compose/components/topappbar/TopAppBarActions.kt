/*
 * Renders the action slots of a top app bar: visible actions are split by position into inline
 * buttons and an overflow dropdown menu. Inline actions show as icon buttons when they carry an
 * icon and as text buttons otherwise. Overflow actions appear only as bold text items behind a
 * more-vertical icon button. The menu's open state is kept locally and is closed again on
 * dismissal or item selection.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package hole19.design.compose.components.topappbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.MyLocation
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.shapes
import hole19.design.compose.theme.typography
import hole19.design.compose.utils.H19ThemePreview

/**
 * Lays out actions in list order, with the first inlineActionsCount visible ones inline and the
 * rest in the overflow menu; contentColor is only used for text buttons that set no customColor.
 */
@Composable
fun TopAppBarActions(
    actions: List<TopAppBarAction>,
    inlineActionsCount: Int,
    contentColor: Color = colors.textPrimary,
    onOverflowClick: () -> Unit = {}
) {
    // Filtering happens before the split, so hidden actions take no inline slot: with four
    // actions, the second hidden and a count of 2, the first and third go inline and the fourth
    // overflows.
    val visibleActions = actions.filter { it.isVisible }
    // A count at or above the visible size puts everything inline with no overflow button, while 0
    // sends everything to the menu; a negative count makes take throw.
    val inlineActions = visibleActions.take(inlineActionsCount)
    val overflowActions = visibleActions.drop(inlineActionsCount)

    inlineActions.forEach {
        // Icon buttons use the title only as content description, so customColor and contentColor
        // have no effect on them.
        if (it.icon != null) {
            IconButton(onClick = it.onClick) {
                Icon(
                    imageVector = it.icon,
                    contentDescription = it.title,
                )
            }
        } else {
            TextButton(
                onClick = it.onClick,
                colors = ButtonDefaults.textButtonColors(
                    contentColor = it.customColor ?: contentColor
                )
            ) {
                Text(
                    text = it.title,
                    style = typography.body.medium
                )
            }
        }
    }

    if (overflowActions.isNotEmpty()) {
        // Remembered inside the branch, so if overflow empties the state is dropped and the menu
        // reopens closed later.
        var isDropdownMenuExpanded by remember { mutableStateOf(false) }

        IconButton(
            onClick = {
                onOverflowClick()
                isDropdownMenuExpanded = true
            }
        ) {
            Icon(
                imageVector = Icons.Default.MoreVert,
                contentDescription = null,
            )
        }

        DropdownMenu(
            expanded = isDropdownMenuExpanded,
            onDismissRequest = {
                isDropdownMenuExpanded = false
            },
            modifier = Modifier.background(colors.white),
            shape = shapes.large
        ) {
            overflowActions.forEach {
                // isDanger only changes overflow items; inline buttons never read it.
                val itemColor = if (it.isDanger) {
                    colors.dangerSolid2
                } else {
                    colors.greySolid3
                }

                DropdownMenuItem(
                    text = {
                        Text(
                            text = it.title,
                            style = typography.body.bold
                        )
                    },
                    onClick = {
                        isDropdownMenuExpanded = false
                        it.onClick()
                    },
                    contentPadding = PaddingValues(horizontal = 25.dp, vertical = 0.dp),
                    colors = MenuDefaults.itemColors(textColor = itemColor),
                )
            }
        }
    }
}

/**
 * With a count of 2, Add Coordinates and Add Photo show as icons, while Settings and the
 * danger-coloured Cancel go to the menu.
 */
@Preview
@Composable
fun IconActionsPreview() {
    H19ThemePreview {
        TopAppBarActions(
            inlineActionsCount = 2,
            actions = listOf(
                TopAppBarAction("Add Coordinates", icon = Icons.Default.MyLocation) {},
                TopAppBarAction("Add Photo", icon = Icons.Default.Add) {},
                TopAppBarAction("Settings", icon = Icons.Default.Settings) {},
                TopAppBarAction("Cancel", isDanger = true, icon = Icons.Default.Close) {}
            )
        )
    }
}

/**
 * Save and Options render as text buttons in their custom colours; Delete and Cancel overflow in
 * the danger colour.
 */
@Preview
@Composable
fun TextActionsPreview() {
    H19ThemePreview {
        TopAppBarActions(
            inlineActionsCount = 2,
            actions = listOf(
                TopAppBarAction("Save", customColor = colors.actionTertiary) {},
                TopAppBarAction("Options", customColor = colors.actionPrimary) {},
                TopAppBarAction("Delete", isDanger = true) {},
                TopAppBarAction("Cancel", isDanger = true) {}
            )
        )
    }
}
