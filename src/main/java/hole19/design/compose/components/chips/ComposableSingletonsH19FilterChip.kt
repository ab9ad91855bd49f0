/*
 * Lays out four fixed H19FilterChip entries in a padded, horizontally scrollable row, with only
 * the first marked selected and every click handler doing nothing.
 */
package hole19.design.compose.components.chips

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The lambda is stored in an object property, so it is created once and each access returns that
 * same instance.
 */
object ComposableSingletonsH19FilterChip {
  // Horizontally scrollable row of sample filter chips
  internal val filterChipRow: @Composable () -> Unit = @Composable {
    // Padding comes before horizontalScroll, so the 16dp inset stays outside the scrolling area.
    // The positional Arrangement.spacedBy argument fills Row's horizontalArrangement, putting 8dp
    // between chips.
    Row(
      modifier = Modifier.padding(16.dp).horizontalScroll(rememberScrollState()),
      Arrangement.spacedBy(8.dp),
      verticalAlignment = Alignment.Top,
      content = {
          H19FilterChip(
            selected = true,
            label = "Tee Shots",
            onClick = {}
          )
          H19FilterChip(
            selected = false,
            label = "Approach",
            onClick = {}
          )
          H19FilterChip(
            selected = false,
            label = "Short Game",
            onClick = {}
          )
          H19FilterChip(
            selected = false,
            label = "Putting",
            onClick = {}
          )
      }
    )
  }
}
