/*
 * Shows a vertically scrollable Column with a thin rounded scrollbar thumb painted over its right
 * edge, which fades out one second after scrolling stops. The outer Box scrolls through
 * verticalScroll; after drawing its content, it paints the thumb from its own height, the measured
 * column height and the scroll offset. The column writes its height into shared state on each size
 * change, and the draw lambda reads it. The thumb's alpha comes from a timed visibility flag
 * animated between 0 and 1, and its pixel sizes are converted once per density.
 */
package hole19.design.compose.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import hole19.design.compose.theme.H19Colors
import kotlinx.coroutines.delay

// Scrollbar constants
private val ScrollbarWidth = 3.dp
private val ScrollbarPadding = 2.dp
private val ScrollbarMinThumbHeight = 36.dp
private const val SCROLLBAR_HIDE_DELAY_MILLIS = 1000L

/**
 * Holds the dp constants already converted to pixels, so the draw lambda does no density math on
 * each frame.
 */
private data class ScrollbarDimensions(
    val widthPx: Float,
    val paddingPx: Float,
    val minThumbHeightPx: Float
)

/**
 * Scrollable column with custom scrollbar that auto-hides when not scrolling.
 */
@Composable
fun H19ScrollableColumn(
    modifier: Modifier = Modifier,
    state: ScrollState = rememberScrollState(),
    values: PaddingValues = PaddingValues(),
    vertical: Arrangement.Vertical = Arrangement.Top,
    horizontal: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit
) {
    /**
     * Stays 0 until the column is first measured; until then the draw step treats the content as
     * viewport-sized and draws no bar.
     */
    val contentHeight = remember { mutableIntStateOf(0) }
    val scrollbarAlpha = rememberScrollbarAlpha(state.isScrollInProgress)
    val dimensions = rememberScrollbarDimensions()

    Box(
        modifier = modifier.drawWithContent {
            drawContent()

            val viewportH = size.height
            // Clamping to the viewport height means a short column gives no negative scroll range
            // and never a thumb taller than the track.
            val totalH = contentHeight.intValue.toFloat().coerceAtLeast(viewportH)

            // The bar is drawn only when the content overflows and the fade has not reached zero.
            if (totalH > viewportH && scrollbarAlpha > 0f) {
                drawVerticalScrollbar(
                    viewportHeight = viewportH,
                    contentHeight = totalH,
                    scrollPosition = state.value.toFloat(),
                    dimensions = dimensions,
                    alpha = scrollbarAlpha
                )
            }
        }.verticalScroll(state)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .onSizeChanged { contentHeight.intValue = it.height }
                .padding(values),
            verticalArrangement = vertical,
            horizontalAlignment = horizontal,
            content = content
        )
    }
}

@Composable
private fun rememberScrollbarAlpha(isScrollInProgress: Boolean): Float {
    val isVisible = remember { mutableStateOf(true) }

    // A change of scroll state cancels the running effect, so a new scroll during the delay stops
    // the pending hide. The flag starts true, so the bar shows at first and hides after one second
    // if no scroll is in progress.
    LaunchedEffect(isScrollInProgress) {
        if (isScrollInProgress) {
            isVisible.value = true
        } else {
            delay(SCROLLBAR_HIDE_DELAY_MILLIS)
            isVisible.value = false
        }
    }

    return animateFloatAsState(
        targetValue = if (isVisible.value) 1f else 0f,
        animationSpec = tween(),
        label = "scrollbarAlpha"
    ).value
}

@Composable
private fun rememberScrollbarDimensions(): ScrollbarDimensions {
    val density = LocalDensity.current
    // Keyed on density so the pixel values are recomputed when the density changes.
    return remember(density) {
        ScrollbarDimensions(
            widthPx = with(density) { ScrollbarWidth.toPx() },
            paddingPx = with(density) { ScrollbarPadding.toPx() },
            minThumbHeightPx = with(density) { ScrollbarMinThumbHeight.toPx() }
        )
    }
}

private fun DrawScope.drawVerticalScrollbar(
    viewportHeight: Float,
    contentHeight: Float,
    scrollPosition: Float,
    dimensions: ScrollbarDimensions,
    alpha: Float = 1f
) {
    val width = dimensions.widthPx
    val padding = dimensions.paddingPx
    val minThumb = dimensions.minThumbHeightPx

    // The track is the viewport minus the top and bottom padding; nothing is drawn if that leaves
    // no room.
    val trackH = viewportHeight - 2 * padding
    if (trackH <= 0) return

    // Example in px: viewport 1000, content 4000 and padding 4 give a track of 992 and a thumb of
    // 0.25 × 992 = 248. With a max scroll of 3000 and 744 of travel, a scroll of 1500 puts the
    // thumb 372 below the top padding.
    val thumbH = (viewportHeight / contentHeight * trackH).coerceAtLeast(minThumb).coerceAtMost(trackH)
    // The floor of 1 avoids a division by zero when the content height equals the viewport height.
    val maxScroll = (contentHeight - viewportHeight).coerceAtLeast(1f)
    val maxTravel = trackH - thumbH
    val thumbY = (scrollPosition / maxScroll * maxTravel).coerceIn(0f, maxTravel)

    // The thumb is inset from the right edge by its padding. A corner radius equal to the width
    // fully rounds both ends.
    drawRoundRect(
        color = ScrollbarColor.copy(alpha = alpha),
        topLeft = Offset(size.width - width - padding, padding + thumbY),
        size = Size(width, thumbH),
        cornerRadius = CornerRadius(width)
    )
}

private val ScrollbarColor = H19Colors.Grey.Solid5
