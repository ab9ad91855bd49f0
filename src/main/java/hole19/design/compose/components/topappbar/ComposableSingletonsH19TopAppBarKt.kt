/*
 * Holds ready-made composable lambdas, each rendering one setup of H19TopAppBar: a centered title
 * with a close button, a back button, no navigation style, the logo with a search action, an
 * action with no icon over empty content, a custom clickable row, and a centered bar with four
 * actions. Each is a val in an object, so every read returns the same lambda instance instead of
 * building a new one. One lambda is not a bar at all but the row that another passes into
 * TopBarContent.Custom.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package hole19.design.compose.components.topappbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.AccountBox
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import hole19.design.compose.extensions.h19clickable
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.typography

internal object `ComposableSingletons$H19TopAppBarKt` {
  /**
   * Combines centered = true with NavButtonStyle.CLOSE and a subtitle, the only text case here
   * that sets both centering and a subtitle.
   */
  internal val `lambda$782615654`: @Composable () -> Unit = {
    H19TopAppBar(
      centered = true,
      topBarContent = TopBarContent.Text(title = "Centered Example", subtitle = "Subtitle"),
      style = NavButtonStyle.CLOSE
    )
  }

  internal val `lambda$_1501960457`: @Composable () -> Unit = {
    H19TopAppBar(
      topBarContent = TopBarContent.Text(title = "Back Example", subtitle = "Subtitle"),
      style = NavButtonStyle.BACK
    )
  }

  /**
   * style is passed explicitly as null, so whatever H19TopAppBar does without a navigation style
   * applies; the title has no subtitle.
   */
  internal val `lambda$_264469115`: @Composable () -> Unit = {
    H19TopAppBar(
      topBarContent = TopBarContent.Text(title = "No navigation icon example"),
      style = null
    )
  }

  internal val `lambda$1463086635`: @Composable () -> Unit = {
    H19TopAppBar(
      actions = listOf(
        TopAppBarAction(
          icon = Icons.Filled.Search,
          onClick = {},
          title = "Search"
        )
      ),
      topBarContent = TopBarContent.H19Logo,
      style = null
    )
  }

  /**
   * The action gives only onClick and title, so its icon falls back to the default of
   * TopAppBarAction, and style is left to the default of H19TopAppBar.
   */
  internal val `lambda$_410729161`: @Composable () -> Unit = {
    H19TopAppBar(
      actions = listOf(
        TopAppBarAction(
          onClick = {},
          title = "Refresh"
        )
      ),
      topBarContent = TopBarContent.None
    )
  }

  /**
   * Row content for the Custom slot below: a full-width Box holds a row aligned to its end, with
   * two stacked texts and a forward arrow.
   */
  internal val `lambda$_585224493`: @Composable () -> Unit = {
    Box(
      modifier = Modifier.fillMaxWidth(),
      contentAlignment = Alignment.TopStart
    ) {
      // h19clickable is given showRipple = false and an empty handler, so a tap runs no code and
      // shows no ripple.
      Row(
        modifier = Modifier
          .align(Alignment.CenterEnd)
          .h19clickable(showRipple = false) {
          },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
      ) {
        Column(
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start
        ) {
          Text(
            text = "Have a Premium code?",
            color = colors.textPrimary,
            style = typography.subhead.bold
          )
          Text(
            text = "Redeem it here",
            color = colors.textQuaternary,
            style = typography.caption.medium
          )
        }
        Icon(
          imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
          contentDescription = "Forward"
        )
      }
    }
  }

  /**
   * The row lambda is read when this lambda runs, not when the object is built, so its place in
   * the object does not matter.
   */
  internal val `lambda$1839824713`: @Composable () -> Unit = {
    H19TopAppBar(
      topBarContent = TopBarContent.Custom(`lambda$_585224493`),
      style = NavButtonStyle.CLOSE
    )
  }

  /**
   * Four actions, the second marked isDanger, with centered = true and NavButtonStyle.BACK, so the
   * bar is shown with many actions at once.
   */
  internal val `lambda$785752195`: @Composable () -> Unit = {
    H19TopAppBar(
      actions = listOf(
        TopAppBarAction(
          icon = Icons.Filled.Search,
          onClick = {},
          title = "Search"
        ),
        TopAppBarAction(
          icon = Icons.Filled.AccountBox,
          onClick = {},
          title = "Danger",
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
      ),
      centered = true,
      topBarContent = TopBarContent.Text(title = "Actions Example"),
      style = NavButtonStyle.BACK
    )
  }
}
