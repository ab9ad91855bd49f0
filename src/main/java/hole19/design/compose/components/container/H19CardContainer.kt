package hole19.design.compose.components.container

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import hole19.design.compose.components.surface.LocalH19DynamicColors
import hole19.design.compose.extensions.h19clickable
import hole19.design.compose.theme.shapes
import hole19.design.compose.utils.H19ThemePreview

/**
 * Card container for a component. It wraps any component [(ColumnScope.() -> Unit)] passed to it
 * with a styled [Card]. It also accepts a title which if provided is laid above and outside the card.
 *
 * @param title optional 'sticky' title
 * @param color the background color of the Card.
 * @param onClick when non-null makes the card clickable.
 * @param modifier along with height and width it specifies also external paddings
 */
@Composable
fun H19CardContainer(
    modifier: Modifier = Modifier,
    title: String? = null,
    color: Color = LocalH19DynamicColors.current.cardContainer,
    border: BorderStroke? = null,
    onClick: (() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit
) {
    // The caller's modifier is applied to this Column, so its size and outer padding cover the
    // title and the card together.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null title draws nothing, and the card then sits at the top of the column.
        title?.let {
            H19ContainerTitle(title = it)
        }
        // Clip comes before the click modifier so the clickable area is bounded by the same medium
        // shape the Card draws. With no onClick an empty Modifier is chained and the card takes no
        // clicks.
        val fillContent = Modifier
            .clip(shapes.medium)
            .fillMaxWidth()
            .animateContentSize()
            .then(
                onClick?.let { c ->
                    Modifier.h19clickable { c() }
                } ?: Modifier
            )
        // The shape matches the clip above so the border and the clipped edge line up.
        Card(
            modifier = fillContent,
            shape = shapes.medium,
            colors = CardDefaults.cardColors(color),
            content = content,
            border = border
        )
    }
}

@Preview
@Composable
fun CardContainerPreview() {
    H19ThemePreview {
        H19CardContainer(
            title = "Title"
        ) {

        }
    }
}
