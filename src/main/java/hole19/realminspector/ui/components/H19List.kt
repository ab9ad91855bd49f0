/*
 * Shows a generic vertical list in a white, rounded LazyColumn, with an optional title row above
 * the items. Each item's content is placed in a Box with 15dp horizontal padding, and the Box
 * becomes clickable only when a click handler is supplied. The two previews render five strings
 * inside H19Card rows, one list without a title and one with a title.
 */
package hole19.realminspector.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.tooling.preview.Preview
import hole19.design.compose.extensions.h19clickable
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.regular
import hole19.design.compose.theme.shapes
import hole19.design.compose.theme.typography
import hole19.design.compose.utils.H19ThemePreview

/**
 * The key function must return a distinct, stable value for each item, because LazyColumn rejects
 * duplicate keys. Passing in state lets the caller observe or drive scrolling; otherwise a
 * remembered state is created here.
 */
@Composable
fun <T> H19List(
    items: List<T>,
    key: (T) -> Any,
    modifier: Modifier = Modifier,
    title: String? = null,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(vertical = 10.dp),
    itemSpacing: Dp = 0.dp,
    onItemClick: ((T)->Unit)? = null,
    itemContent: @Composable (T) -> Unit
) {
    LazyColumn(
        state = state,
        modifier = modifier.background(color = colors.white, shape = shapes.medium),
        contentPadding = contentPadding,
        verticalArrangement = Arrangement.spacedBy(itemSpacing)
    ) {
        // The title is a separate lazy item with no key, so it scrolls with the list, and
        // spacedBy(itemSpacing) also puts space between it and the first item.
        if (title != null) {
            item {
                Text(
                    modifier = Modifier.fillMaxWidth()
                        .padding(horizontal = 15.dp)
                        .padding(bottom = 10.dp),
                    text = title!!, // a nullcheck above ensures it will not be null
                    color = colors.greySolid4,
                    style = typography.footnote.semiBold
                )
            }
        }
        // This adapts the caller's one-argument key to the (index, item) form that itemsIndexed
        // expects, and the index is ignored.
        itemsIndexed(items, key = { _, item ->
            key(item)
        }) { _, item ->
            val itemModifier = when (onItemClick) {
                null -> Modifier
                else -> Modifier.h19clickable {
                    onItemClick(item)
                }
            }
            // The click modifier comes before the padding, so the 15dp side padding is part of the
            // clickable area.
            Box(
                modifier = itemModifier.padding(horizontal = 15.dp),
                contentAlignment = Alignment.TopStart
            ) {
                itemContent(item)
            }
        }
    }
}

/**
 * No onItemClick is passed, so these rows are not clickable at list level, and each string serves
 * as its own unique key.
 */
@Composable
@Preview
fun H19ListNoTitlePreview() {
    H19ThemePreview {
        H19List(
            items = listOf(
                "first",
                "second",
                "thrid",
                "fourth",
                "fifth"
            ),
            key = {
                it
            }
        ) { item ->
            H19Card(
                elevation = 0.dp
            ) {
                Text(
                    text = item,
                    modifier = Modifier.fillMaxWidth().padding(vertical = 10.dp),
                    color = colors.greySolid1,
                    style = typography.body.regular
                )
            }
        }
    }
}

@Composable
@Preview
fun H19ListPreview() {
    H19ThemePreview {
        H19List(
            items = listOf(
                "first",
                "second",
                "thrid",
                "fourth",
                "fifth"
            ),
            key = {
                it
            },
            title = "SOME TITLE",
        ) { item ->
            H19Card(
                elevation = 0.dp
            ) {
                // In this preview the click modifier sits on the Text inside the card, not on the
                // row, and its handler does nothing.
                Text(
                    text = item,
                    modifier = Modifier
                        .fillMaxWidth().padding(vertical = 10.dp)
                        .h19clickable { },
                    color = colors.greySolid1,
                    style = typography.body.regular
                )
            }
        }
    }
}
