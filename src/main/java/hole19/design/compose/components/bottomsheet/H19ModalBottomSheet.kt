/*
 * Shows a Material 3 modal bottom sheet driven by an H19BottomSheetController, whose sheetState it
 * passes through. The sheet is composed only while controller.isVisible is true. Inside, an
 * optional title sits above the caller's content in a padded, top-aligned column. A dismiss
 * request goes to onDismiss when one is given, and otherwise calls controller.hide().
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package hole19.design.compose.components.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import hole19.design.compose.theme.colors
import hole19.design.compose.utils.H19ThemePreview

@Composable
fun H19ModalBottomSheet(
    controller: H19BottomSheetController,
    modifier: Modifier = Modifier,
    title: String? = null,
    containerColor: Color = colors.white,
    onDismiss: (() -> Unit)? = null,
    contentPadding: PaddingValues = H19ModalBottomSheetDefaults.ContentPadding,
    content: @Composable ColumnScope.() -> Unit,
) {
    // When isVisible is false, nothing is composed, so the ModalBottomSheet leaves the composition
    // entirely.
    if (controller.isVisible) {
        // With dragHandle set to null, no handle is drawn above the content.
        ModalBottomSheet(
            // Without a dismiss handler the sheet simply hides itself.
            onDismissRequest = { onDismiss?.invoke() ?: controller.hide() },
            modifier = modifier,
            sheetState = controller.sheetState,
            containerColor = containerColor,
            dragHandle = null,
            content = {
                Column(
                    Modifier.padding(contentPadding),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // A null title adds no element, so content starts directly at the top content
                    // padding.
                    title?.let {
                        H19ModalBottomSheetDefaults.Title(
                            it,
                            Modifier.padding(top = 10.dp, bottom = 25.dp),
                        )
                    }
                    // Content runs in this Column's scope, so callers can use ColumnScope
                    // modifiers such as weight or align.
                    content()
                }
            },
        )
    }
}

@Preview
@Composable
fun ModalBottomSheetPreview() = H19ThemePreview {
}

@Preview
@Composable
fun ModalBottomSheetTitlePreview() = H19ThemePreview {
}
