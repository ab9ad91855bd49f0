/*
 * Holds the data for one top bar action: its label, an optional icon and color, visibility and
 * danger flags, and its click handler.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package hole19.design.compose.components.topappbar

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

data class TopAppBarAction(
    val title: String,
    val icon: ImageVector? = null,
    val isVisible: Boolean = true,
    val isDanger: Boolean = false,
    val customColor: Color? = null,
    val onClick: () -> Unit,
)
