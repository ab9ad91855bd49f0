/*
 * Renders the design system's top app bar as either a Material 3 TopAppBar or a
 * CenterAlignedTopAppBar, depending on the centered flag. H19TopAppBar works out title and icon
 * colors from the ContentColor and the current theme, then builds one color set. It passes that
 * color set and three composable slots (navigation icon, title and actions) to whichever Material
 * bar it picks. The navigation slot shows a back button, a close button or nothing, and the title
 * slot branches on the TopBarContent variant. Actions go to TopAppBarActions with a limit on how
 * many are shown inline, and the @Preview functions render common setups inside H19ThemePreview.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package hole19.design.compose.components.topappbar

import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import hole19.core.strings.R
import hole19.design.compose.theme.colors
import hole19.design.compose.utils.H19ThemePreview
import hole19.design.resources.H19Icons

/**
 * A null style hides the navigation button, and null actions are treated as an empty list.
 * scrollBehavior is passed straight to the Material bar, so any collapse on scroll comes from the
 * caller's behavior.
 */
@Composable
fun H19TopAppBar(
    topBarContent: TopBarContent,
    style: NavButtonStyle? = NavButtonStyle.BACK,
    containerColor: Color = colors.transparent,
    color: ContentColor = ContentColor.DEFAULT,
    centered: Boolean = false,
    onNavigationClick: () -> Unit = {},
    actions: List<TopAppBarAction>? = emptyList(),
    maxActions: Int = 2,
    onActionsOverflowClick: () -> Unit = {},
    scrollBehavior: TopAppBarScrollBehavior? = null,
) {
    // In dark theme DEFAULT paints both title and icons white; light theme splits them into
    // textPrimary and greySolid3. WHITE uses white for both regardless of theme.
    val (titleColor, actionColor) = when (color) {
        ContentColor.DEFAULT -> if (colors.isDark) {
            colors.white to colors.white
        } else {
            colors.textPrimary to colors.greySolid3
        }
        ContentColor.WHITE -> colors.white to colors.white
    }
    // containerColor is reused as the scrolled container color, so the background stays the same
    // when content scrolls under the bar. Navigation and action icons both use actionColor.
    val topAppBarColors = TopAppBarDefaults.topAppBarColors(
        containerColor = containerColor,
        scrolledContainerColor = containerColor,
        navigationIconContentColor = actionColor,
        titleContentColor = titleColor,
        actionIconContentColor = actionColor
    )
    // The slots are built once as lambdas so both branches below can share them. They run inside
    // the chosen Material bar's own layout.
    val navigationContent: @Composable () -> Unit = {
        H19TopAppBarNavigationIcon(
            style = style,
            onClick = onNavigationClick
        )
    }
    // Worked example: with centered = true and maxActions = 3, inlineActionsCount becomes 1. With
    // maxActions of 1 or 0 the value is used unchanged, and a bar that is not centered always uses
    // maxActions.
    val actionsContent: @Composable RowScope.() -> Unit = {
        TopAppBarActions(
            actions = actions.orEmpty(),
            // In case of a center aligned top bar the title may not have enough
            // space, so we show only 1 action.
            inlineActionsCount = if (centered && maxActions >= 2) 1 else maxActions,
            contentColor = topAppBarColors.actionIconContentColor,
            onOverflowClick = onActionsOverflowClick
        )
    }
    val titleContent: @Composable () -> Unit = {
        H19TopAppBarTitleContent(
            content = topBarContent,
            centered = centered,
            color = titleColor
        )
    }
    // Both branches get the same slots, colors and scroll behavior, so only the title placement
    // differs.
    if (centered) {
        CenterAlignedTopAppBar(
            title = titleContent,
            navigationIcon = navigationContent,
            actions = actionsContent,
            colors = topAppBarColors,
            scrollBehavior = scrollBehavior
        )
    } else {
        TopAppBar(
            title = titleContent,
            navigationIcon = navigationContent,
            actions = actionsContent,
            colors = topAppBarColors,
            scrollBehavior = scrollBehavior
        )
    }
}

@Composable
private fun H19TopAppBarNavigationIcon(
    style: NavButtonStyle?,
    onClick: () -> Unit
) {
    // With a null style the slot stays empty, and no touch target is drawn.
    if (style != null) {
        IconButton(
            onClick = onClick
        ) {
            // Each style pairs an icon resource with a localized content description, which screen
            // readers announce.
            val (navigationIconRes, contentDescription) = when (style) {
                NavButtonStyle.BACK -> H19Icons.Navigation.Back to stringResource(R.string.general_back)
                NavButtonStyle.CLOSE -> H19Icons.Navigation.Close to stringResource(R.string.general_close)
            }
            // The icon is drawn at 30.dp inside the IconButton's touch area.
            Icon(
                painter = painterResource(navigationIconRes),
                contentDescription = contentDescription,
                modifier = Modifier.size(30.dp)
            )
        }
    }
}

@Composable
private fun H19TopAppBarTitleContent(content: TopBarContent, centered: Boolean, color: Color) {
    // The Column centers its children vertically, and also horizontally when centered, so a title
    // and subtitle stack as one block.
    Column(
        horizontalAlignment = if (centered) {
            Alignment.CenterHorizontally
        } else {
            Alignment.Start
        },
        verticalArrangement = Arrangement.Center
    ) {
        when (content) {
            // None leaves the Column empty: the title area is blank while the navigation and
            // actions still show.
            TopBarContent.None -> {}
            TopBarContent.H19Logo -> { TopBarH19LogoContent() }
            is TopBarContent.Text -> {
                // Only the Text variant gets titleColor passed explicitly. Custom content is
                // called as given and is not passed a color.
                TopBarTitleContent(
                    title = content.title,
                    subtitle = content.subtitle,
                    color = color
                )
            }
            is TopBarContent.Custom -> { content.content() }
        }
    }
}

/**
 * A centered bar with two actions and maxActions = 2, so the centered rule lowers
 * inlineActionsCount to 1.
 */
@Preview
@Composable
fun CenteredPreview() = H19ThemePreview {
    H19TopAppBar(
        topBarContent = TopBarContent.Text(
            title = "Title",
            subtitle = "Subtitle"
        ),
        centered = true,
        actions = listOf(
            TopAppBarAction(
                icon = ImageVector.vectorResource(H19Icons.General.ReportAProblem),
                title = "Contact us",
                onClick = {}
            ),
            TopAppBarAction(title = stringResource(R.string.general_edit)) { }
        ),
        maxActions = 2,
        onActionsOverflowClick = {}
    )
}

/**
 * Custom title content with the close button and WHITE content color, which stays white in both
 * themes.
 */
@Preview
@Composable
fun CustomPreview() = H19ThemePreview {
    H19TopAppBar(
        topBarContent = TopBarContent.Custom {
            Text(
                text = "Custom title"
            )
        },
        style = NavButtonStyle.CLOSE,
        color = ContentColor.WHITE,
        actions = listOf(
            TopAppBarAction(title = stringResource(R.string.general_share)) { }
        ),
        maxActions = 2
    )
}

/**
 * A left-aligned bar with a single action that has both an icon and a title.
 */
@Preview
@Composable
fun TextActionPreview() = H19ThemePreview {
    H19TopAppBar(
        topBarContent = TopBarContent.Text(
            title = "Title"
        ),
        actions = listOf(
            TopAppBarAction(
                icon = ImageVector.vectorResource(H19Icons.General.ReportAProblem),
                title = "Text",
                onClick = {}
            )
        ),
        maxActions = 2,
        onActionsOverflowClick = {}
    )
}

/**
 * Setting style to null removes the navigation button entirely.
 */
@Preview
@Composable
fun NoNavigationPreview() = H19ThemePreview {
    H19TopAppBar(
        topBarContent = TopBarContent.Text(
            title = "Title",
        ),
        style = null,
        centered = false
    )
}

/**
 * A left-aligned title and subtitle with the default back button and one text action.
 */
@Preview
@Composable
fun NavigationAndSubtitlePreview() = H19ThemePreview {
    H19TopAppBar(
        topBarContent = TopBarContent.Text(
            title = "Title",
            subtitle = "Subtitle"
        ),
        actions = listOf(
            TopAppBarAction(title = stringResource(R.string.general_share)) { }
        ),
        maxActions = 2
    )
}

/**
 * Rendered in both light and dark themes so the DEFAULT color split can be compared. The bar is
 * not centered, so both actions fit within maxActions = 2.
 */
@PreviewLightDark
@Composable
fun ActionsAndThemePreview() = H19ThemePreview {
    H19TopAppBar(
        topBarContent = TopBarContent.Text(
            title = "Title"
        ),
        actions = listOf(
            TopAppBarAction(title = stringResource(R.string.general_edit)) { },
            TopAppBarAction(title = stringResource(R.string.general_done)) { }
        ),
        maxActions = 2
    )
}

/**
 * Uses every default except the content: back button, transparent container and no actions.
 */
@Preview
@Composable
fun CustomTopBarPreview() = H19ThemePreview {
    H19TopAppBar(
        topBarContent = TopBarContent.Custom {
            Text(
                text = "Custom content"
            )
        }
    )
}
