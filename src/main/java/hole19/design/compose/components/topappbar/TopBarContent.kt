/*
 * Sealed set of top bar content choices: a custom composable, nothing, the logo, or a title with
 * an optional subtitle.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package hole19.design.compose.components.topappbar

import androidx.compose.runtime.Composable

sealed class TopBarContent {

    data class Custom(val content: @Composable () -> Unit) : TopBarContent()

    data object None : TopBarContent()

    data object H19Logo : TopBarContent()

    data class Text(val title: String, val subtitle: String? = null) : TopBarContent()
}
