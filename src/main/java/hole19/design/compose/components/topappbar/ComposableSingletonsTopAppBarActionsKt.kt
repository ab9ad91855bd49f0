/*
 * Holds composable lambdas for the action area: an overflow icon and two end-aligned rows that
 * render TopAppBarActions. The icon uses MoreVert with a description from the shared string
 * resources, so it follows the device language. One row passes four actions with
 * inlineActionsCount 2, more actions than the count. The other passes one action with count 1, so
 * the two are equal.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package hole19.design.compose.components.topappbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBox
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import hole19.core.strings.R

internal object `ComposableSingletons$TopAppBarActionsKt` {
  /**
   * stringResource is resolved during composition, so the description is looked up again whenever
   * this lambda recomposes.
   */
  internal val `lambda$1093311814`: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.Filled.MoreVert,
      contentDescription = stringResource(R.string.general_more)
    )
  }

  internal val `lambda$_142672401`: @Composable () -> Unit = {
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.End,
      verticalAlignment = Alignment.Top
    ) {
      // The list holds 4 actions against an inlineActionsCount of 2, and the second is marked
      // isDanger.
      TopAppBarActions(
        inlineActionsCount = 2,
        actions = listOf(
          TopAppBarAction(
            icon = Icons.Filled.Search,
            onClick = {},
            title = "Search"
          ),
          TopAppBarAction(
            icon = Icons.Filled.AccountBox,
            onClick = {},
            title = "Action Danger",
            isDanger = true
          ),
          TopAppBarAction(
            icon = Icons.Filled.AccountCircle,
            onClick = {},
            title = "Action2"
          ),
          TopAppBarAction(
            icon = Icons.Filled.Build,
            onClick = {},
            title = "Action3"
          )
        )
      )
    }
  }

  internal val `lambda$_1654320989`: @Composable () -> Unit = {
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.End,
      verticalAlignment = Alignment.Top
    ) {
      // One action with count 1; the action has no icon, so the icon default of TopAppBarAction
      // applies.
      TopAppBarActions(
        inlineActionsCount = 1,
        actions = listOf(
          TopAppBarAction(onClick = {}, title = "Add")
        )
      )
    }
  }
}
