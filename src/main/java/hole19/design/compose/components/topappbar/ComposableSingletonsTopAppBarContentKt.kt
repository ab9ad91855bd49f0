/*
 * Holds two reusable composable lambdas: TopBarTitleContent with a title and subtitle, and
 * TopBarH19LogoContent called with no arguments.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package hole19.design.compose.components.topappbar

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$TopAppBarContentKt` {
  internal val `lambda$_206966732`: @Composable () -> Unit = {
    TopBarTitleContent(
      title = "Standard Title",
      subtitle = "Subtitle example"
    )
  }

  internal val `lambda$_1092638413`: @Composable () -> Unit = {
    TopBarH19LogoContent()
  }
}
