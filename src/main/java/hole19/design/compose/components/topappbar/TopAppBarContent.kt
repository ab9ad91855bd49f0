/*
 * Draws the inner content of a top bar: either a tinted logo icon, or a bold title with an
 * optional smaller subtitle. The two previews each pass one of these to PreviewWrapper, which
 * applies the preview theme and places the content in a full-width column.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package hole19.design.compose.components.topappbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.typography
import hole19.design.compose.utils.H19ThemePreview
import hole19.design.resources.H19Icons

@Preview
@Composable
fun LogoContentPreview() = PreviewWrapper {
    TopBarH19LogoContent()
}

@Composable
fun PreviewWrapper(content: @Composable () -> Unit) =
    H19ThemePreview {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            content()
        }
    }

@Preview
@Composable
fun TitleContentPreview() = PreviewWrapper {
    TopBarTitleContent(
        title = "Title",
        subtitle = "3min ago",
    )
}

@Composable
internal fun TopBarH19LogoContent() {

    Icon(
        painter = painterResource(H19Icons.Logo),
        contentDescription = "H19 Logo",
        tint = colors.primarySolid2,
    )
}

/**
 * Emits title and subtitle as two separate Texts with no container of its own, so the caller's
 * layout decides how they are arranged; in the previews, the Column stacks them.
 */
@Composable
internal fun TopBarTitleContent(
    title: String,
    subtitle: String? = null,
    color: Color = colors.textPrimary,
) {

    Text(
        text = title,
        color = color,
        style = typography.body.bold,
    )

    // A null subtitle emits nothing, but an empty string still adds a Text.
    if (subtitle != null) Text(
        text = subtitle,
        color = colors.textQuaternary,
        style = typography.subhead.medium,
    )
}
