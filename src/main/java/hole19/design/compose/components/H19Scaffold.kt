package hole19.design.compose.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import hole19.design.compose.theme.colors

/**
 * A screen of the design system: [topBar] above [content] on [containerColor] (the grouped grey by
 * default). The content gets the padding that keeps it clear of the top bar.
 */
@Composable
fun H19Scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    containerColor: Color = colors.backgroundGrouped2,
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(
        modifier = modifier,
        topBar = topBar,
        containerColor = containerColor,
        content = content,
    )
}
