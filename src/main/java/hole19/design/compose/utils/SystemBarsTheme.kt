package hole19.design.compose.utils

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalContext
import hole19.core.extensions.setSystemBarsTheme

/**
 * Sets the status bar of the screen's activity for the background behind it: statusBarLight true
 * draws dark icons for a light background, false draws light icons for a dark one.
 */
@Composable
fun SystemBarsTheme(statusBarLight: Boolean) {
    val activity = LocalContext.current as? Activity
    SideEffect {
        activity?.setSystemBarsTheme(isLightStatusBar = statusBarLight)
    }
}
