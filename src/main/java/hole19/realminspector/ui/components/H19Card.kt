/*
 * Wraps the Material 3 Card with the theme's medium shape, a white container and the elevation the
 * caller gives.
 */
package hole19.realminspector.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.shapes

/**
 * A white card in the theme's medium shape, raised by [elevation].
 */
@Composable
fun H19Card(
    elevation: Dp,
    content: @Composable ColumnScope.() -> Unit
) {
    // This reads `colors`, so the card must sit inside H19Theme; outside it, that read throws
    // IllegalStateException.
    Card(
        shape = shapes.medium,
        colors = CardDefaults.cardColors(containerColor = colors.white),
        elevation = CardDefaults.cardElevation(defaultElevation = elevation),
        content = content
    )
}
