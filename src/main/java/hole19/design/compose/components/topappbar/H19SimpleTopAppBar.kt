/*
 * Shows a top bar with a plain text title and at most one action by passing them on to
 * H19TopAppBar.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package hole19.design.compose.components.topappbar

import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable

@Composable
fun H19SimpleTopAppBar(
    title: String,
    style: NavButtonStyle? = NavButtonStyle.BACK,
    onNavClick: (() -> Unit)? = {},
    action: TopAppBarAction? = null,
    scrollBehavior: TopAppBarScrollBehavior? = null,
    maxLines: Int = 1,
    contentColor: ContentColor? = ContentColor.DEFAULT,
) {
    // A null contentColor falls back to DEFAULT, a null onNavClick makes the navigation click do
    // nothing, and a null action gives an empty actions list.
    H19TopAppBar(
        topBarContent = TopBarContent.Text(title),
        style = style,
        color = contentColor ?: ContentColor.DEFAULT,
        onNavigationClick = { onNavClick?.invoke() },
        actions = listOfNotNull(action),
        scrollBehavior = scrollBehavior,
    )
}
