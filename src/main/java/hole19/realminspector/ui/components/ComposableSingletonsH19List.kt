/*
 * Holds two composable lambdas that render H19List with generated string items, each drawn as a
 * Text styled from the theme's colors and typography; the two differ only in item count and
 * whether a title is passed.
 */
package hole19.realminspector.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.typography

// Preview content: five items under a section title.
internal val previewH19ListWithTitle: @Composable () -> Unit = @Composable {
    // Each item serves as its own key, and (1..5) yields five distinct strings, "Item 1" to "Item
    // 5", so no two keys collide.
    H19List(
        items = (1..5).map { "Item $it" },
        key = { it },
        itemContent = { Text(
            text = it,
            color = colors.greySolid1,
            style = typography.body.medium
        ) },
        modifier = Modifier.fillMaxWidth(),
        title = "Section Title"
    )
}

// Preview content: three items without a title.
internal val previewH19ListWithoutTitle: @Composable () -> Unit = @Composable {
    // Omitting title here relies on H19List's default value for that parameter.
    H19List(
        items = (1..3).map { "Item $it" },
        key = { it },
        itemContent = { Text(
            text = it,
            color = colors.greySolid1,
            style = typography.body.medium
        ) },
        modifier = Modifier.fillMaxWidth()
    )
}
