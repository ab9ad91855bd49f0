/*
 * Lays out a full-width list cell: an optional leading slot, a main column that takes the
 * remaining width, and an optional trailing slot, plus a title and subtitle text block for that
 * main column. The row gets a click handler only when a callback is given. The row's height is
 * tied to its tallest child, so each side box can fill that height and apply its own alignment.
 */
package hole19.design.compose.components.cell.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import hole19.design.compose.components.cell.H19CellDefaults
import hole19.design.compose.extensions.h19clickable
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.typography

@Composable
fun H19BaseCell(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = H19CellDefaults.contentPadding,
    onClick: (() -> Unit)? = null,
    leadingAlignment: Alignment = Alignment.CenterStart,
    trailingAlignment: Alignment = Alignment.CenterStart,
    leadingContent: (@Composable BoxScope.() -> Unit)? = null,
    trailingContent: (@Composable BoxScope.() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .run {
                // The click modifier goes before padding, so the touch area includes the padded
                // edges; with a null callback the row has no click handling at all.
                if (onClick != null) {
                    then(Modifier.h19clickable(onClick = onClick))
                } else {
                    this
                }
            }
            .padding(contentPadding)
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // A null slot emits no box, so its 10dp gap also disappears.
        leadingContent?.let {
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(end = 10.dp),
                contentAlignment = leadingAlignment,
            ) {
                it()
            }
        }
        Column(
            modifier = Modifier.weight(1f).align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            content()
        }
        trailingContent?.let {
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(start = 10.dp),
                contentAlignment = trailingAlignment,
            ) {
                it()
            }
        }
    }
}

@Composable
fun H19CellText(title: String, subtitle: String? = null) {
    Column(
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title,
            color = colors.textPrimary,
            style = typography.body.bold,
        )
        // With a null subtitle only the title is drawn, and spacedBy adds no 2dp gap because the
        // gap only goes between items.
        if (subtitle != null) {
            Text(
                text = subtitle,
                color = colors.textTertiary,
                style = typography.subhead.semiBold,
            )
        }
    }
}
