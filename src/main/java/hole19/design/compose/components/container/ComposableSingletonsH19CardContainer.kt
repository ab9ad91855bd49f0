/*
 * Provides sample composable lambdas that render H19CardContainer with a title and a short text
 * body.
 */
package hole19.design.compose.components.container

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Body content shown inside the sample card.
internal val cardContentSample: @Composable () -> Unit = {
    Text(
        text = "Any content inside the card",
        modifier = Modifier.padding(16.dp),
    )
}

// Sample titled card, padded inside a box.
internal val cardContainerSample: @Composable () -> Unit = {
    Box(
        modifier = Modifier.padding(10.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The body lambda calls cardContentSample, so its text keeps its own 16 dp padding in
        // addition to the 10 dp padding on the surrounding box.
        H19CardContainer(
            title = "Sample Title",
            content = { cardContentSample() },
        )
    }
}
