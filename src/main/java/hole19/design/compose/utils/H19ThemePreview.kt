package hole19.design.compose.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import hole19.design.compose.theme.H19Theme

/**
 * H19Theme for previews: [content] is drawn on [backgroundColor] when one is given. Unless
 * [isTesting], the content sees inspection mode, so isInPreview() is true and previews skip work
 * that needs the running app (ads, animations); with [isTesting] it behaves as in the app.
 */
@Composable
fun H19ThemePreview(
    isTesting: Boolean = false,
    backgroundColor: Color? = null,
    content: @Composable () -> Unit,
) {
    H19Theme {
        CompositionLocalProvider(LocalInspectionMode provides !isTesting) {
            if (backgroundColor != null) {
                Box(Modifier.background(backgroundColor)) { content() }
            } else {
                content()
            }
        }
    }
}
