/*
 * Two sample composables each drive an H19PagerIndicator from a remembered page index that a
 * coroutine loop advances, wrapping back to the first of five pages.
 */
package hole19.design.compose.components.pager

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

// Cycles through the pages of a dash indicator once a second.
@Suppress("FunctionName")
@Composable
internal fun H19PagerIndicatorDashSample() {
    val total: Int = 5
    // Remember keeps the index across recompositions, and each write recomposes the indicator with
    // the new selectedIndex.
    var current by remember { mutableIntStateOf(0) }
    // The Unit key starts the loop once on entering composition and cancels it on leaving.
    LaunchedEffect(Unit) {
        while (true) {
            delay(1000L)
            // Modulo keeps the index within 0 until total, so 4 becomes (4 + 1) % 5 = 0.
            current = (current + 1) % total
        }
    }
    H19PagerIndicator(
        count = total,
        selectedIndex = current,
        modifier = Modifier.padding(16.dp),
        type = PagerIndicatorType.Dash,
    )
}

// Cycles through the pages of an indicator with the default type once a second.
@Suppress("FunctionName")
@Composable
internal fun H19PagerIndicatorDefaultSample() {
    val total: Int = 5
    var current by remember { mutableIntStateOf(0) }
    LaunchedEffect(Unit) {
        while (true) {
            delay(1000L)
            current = (current + 1) % total
        }
    }
    // Type is omitted here so its default applies; width fills the parent while height wraps.
    H19PagerIndicator(
        count = total,
        selectedIndex = current,
        modifier = Modifier
            .padding(16.dp)
            .wrapContentHeight()
            .fillMaxWidth(),
    )
}
