/*
 * Lays out a labelled column of RoundStateIcon variants, with 8.dp between rows and 16.dp between
 * each label and its icon. First comes one row per RoundState entry, passing false as the second
 * argument. Then three hand-written rows pass true: SYNCED, DELETING, and SYNCED again with
 * shouldRemoveDeleteBtn set to false.
 */
package com.dramebex.hole19.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dramebex.hole19.ui.rounds.list.RoundState
import hole19.design.compose.theme.typography

internal object `ComposableSingletons$RoundStateIconKt` {
  val `lambda$-752278557`: @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
      // Because the loop iterates RoundState.entries, a newly added state gets its own row with no
      // change here.
      RoundState.entries.forEach { state ->
        Row(
          horizontalArrangement = Arrangement.spacedBy(16.dp),
          verticalAlignment = Alignment.CenterVertically
        ) {
          // The fixed 120.dp label width lines up the icons of all rows in one column.
          Text(state.name, Modifier.width(120.dp), style = typography.caption2.medium)
          RoundStateIcon(state, false, shouldRemoveDeleteBtn = true)
        }
      }
      // The rows below repeat the loop's layout by hand for cases the loop cannot produce, since
      // it always passes false as the second argument.
      Row(
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
      ) {
        Text("HCP Score", Modifier.width(120.dp), style = typography.caption2.medium)
        RoundStateIcon(RoundState.SYNCED, true, shouldRemoveDeleteBtn = true)
      }
      Row(
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
      ) {
        Text("HCP Deleting", Modifier.width(120.dp), style = typography.caption2.medium)
        RoundStateIcon(RoundState.DELETING, true, shouldRemoveDeleteBtn = true)
      }
      Row(
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
      ) {
        // This is the only row with shouldRemoveDeleteBtn = false. Its label matches the enum name
        // printed by the loop, so two rows read SYNCED.
        Text("SYNCED", Modifier.width(120.dp), style = typography.caption2.medium)
        RoundStateIcon(RoundState.SYNCED, true, shouldRemoveDeleteBtn = false)
      }
    }
  }
}
