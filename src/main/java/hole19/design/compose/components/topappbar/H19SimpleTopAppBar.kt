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
    // A null action becomes an empty actions list; the nav button is always requested, even when
    // style or onNavClick is null.
    H19TopAppBar(
        content = TopBarContent.Text(title),
        navButtonStyle = style,
        contentColor = contentColor,
        showNavButton = true,
        onNavClick = onNavClick,
        actions = listOfNotNull(action),
        maxLines = maxLines,
        scrollBehavior = scrollBehavior,
    )
}
