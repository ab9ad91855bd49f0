/*
 * Shows a generic list of choices inside a modal bottom sheet and reports which one the user taps.
 * Each row is compared by equality with the current selection to pick its background and its
 * selected flag. Tapping a row passes the item to the caller and then hides the sheet. Dismissing
 * the sheet hides it through the controller first and then calls the optional dismiss callback. A
 * ready-made string row and a preview show how the pieces are wired with local state.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package hole19.design.compose.components.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import hole19.design.compose.extensions.h19clickable
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.typography
import hole19.design.compose.utils.H19ThemePreview

@Composable
fun <T> H19SelectionBottomSheet(
    controller: H19BottomSheetController,
    items: List<T>,
    selectedItem: T?,
    itemContent: @Composable (item: T, selected: Boolean) -> Unit,
    onItemSelected: (item: T) -> Unit,
    onDismiss: (() -> Unit)? = null,
    contentKey: ((T) -> Any?)? = null,
) {
    // The controller is hidden before the caller's onDismiss runs, so callers don't have to close
    // the sheet themselves.
    H19ModalBottomSheet(
        controller = controller,
        onDismiss = {
            controller.hide()
            onDismiss?.invoke()
        },
        contentPadding = PaddingValues.Zero,
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Keys must be unique within the list, so two equal items with no contentKey to tell
            // them apart would share a key.
            items(
                items,
                // Falls back to the item's hash code when no key is given or the key is null
                key = { item -> contentKey?.invoke(item) ?: item.hashCode() },
            ) { item ->
                val isSelected = item == selectedItem
                // Selection uses equals, so a null selectedItem highlights no row unless the list
                // itself holds null.
                val bgColor = if (isSelected) colors.greySolid7 else colors.transparent
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(bgColor)
                        .h19clickable {
                            // The caller learns of the choice before the sheet starts hiding.
                            // Selecting the already selected item still fires the callback.
                            onItemSelected(item)
                            controller.hide()
                        },
                    contentAlignment = Alignment.TopStart,
                    propagateMinConstraints = false,
                ) {
                    // The selected flag lets each row restyle itself, as StringSelectionItem does
                    // with weight and colour.
                    itemContent.invoke(item, isSelected)
                }
            }
        }
    }
}

@Composable
fun StringSelectionItem(item: String, selected: Boolean, modifier: Modifier = Modifier) {
    val style = if (selected) typography.body.bold else typography.body.medium
    val color = if (selected) colors.textPrimary else colors.textSecondary
    // The 25dp padding comes before the caller's modifier, so anything the caller adds sits inside
    // that padding.
    Text(
        modifier = Modifier.padding(25.dp).then(modifier),
        text = item,
        color = color,
        style = style,
        textAlign = TextAlign.Center,
        maxLines = 1,
    )
}

@Preview
@Composable
fun StringSelectionBottomSheetPreview() {
    H19ThemePreview {
        val controller = rememberModalBottomSheetController()
        val list = listOf("Item 1", "Item 2", "Item 3", "Item 4", "Item 5")
        // The local state stands in for the caller's state, so a tap visibly moves the highlight
        // in interactive preview.
        var selectedItem by remember {
            mutableStateOf<String?>(null)
        }
        // Keyed on Unit, this runs once, which opens the sheet as soon as the preview first
        // composes.
        LaunchedEffect(Unit) { controller.show() }
        H19SelectionBottomSheet(
            controller = controller,
            items = list,
            selectedItem = selectedItem,
            onItemSelected = { selectedItem = it },
            itemContent = { item, selected ->
                StringSelectionItem(item = item, selected = selected)
            },
        )
    }
}
