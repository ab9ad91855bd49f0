package hole19.design.compose.extensions

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import hole19.design.compose.theme.H19Theme

/** Sets the activity's content to [content] inside H19Theme. */
fun ComponentActivity.setComposeContent(content: @Composable () -> Unit) {
    setContent { H19Theme(content) }
}

/**
 * Sets this view's content to [content] inside H19Theme, disposing the composition as [strategy]
 * says (by default when the view's lifecycle owner is destroyed, which suits fragments and list
 * items).
 */
fun ComposeView.setComposableContent(
    strategy: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
    content: @Composable () -> Unit,
) {
    setViewCompositionStrategy(strategy)
    setContent { H19Theme(content) }
}
