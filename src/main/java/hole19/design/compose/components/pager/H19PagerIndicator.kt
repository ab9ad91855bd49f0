/*
 * Draws a centered row of page markers, one per page, where the marker at selectedIndex gets the
 * selected color and the others the unselected color, with color changes animated. Dots also grow
 * when selected; dashes keep a fixed size. Two previews show each style with three pages and the
 * middle one selected.
 */
package hole19.design.compose.components.pager

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import hole19.design.compose.theme.colors
import hole19.design.compose.utils.H19ThemePreview

@Preview
@Composable
fun DotPagerIndicatorPreview() {
    H19ThemePreview {
        // With selectedIndex 1, the middle dot targets 10 dp and the two outer dots target 8 dp.
        H19PagerIndicator(count = 3, selectedIndex = 1)
    }
}

@Preview
@Composable
fun DashPagerIndicatorPreview() {
    H19ThemePreview {
        H19PagerIndicator(count = 3, selectedIndex = 1, type = PagerIndicatorType.Dash)
    }
}

/**
 * Compose dot and dash indicator for pager
 * @param [count], number of pages
 * @param [selectedIndex], selected page index
 * @param [selectedColor], selected color
 * @param [unselectedColor], unselected color
 * @param [type], type of indicator
 */
@Composable
fun H19PagerIndicator(
    count: Int,
    selectedIndex: Int,
    modifier: Modifier = Modifier,
    type: PagerIndicatorType = PagerIndicatorType.Dot,
    selectedColor: Color = colors.greySolid3,
    unselectedColor: Color = colors.greyAlpha4
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A count of zero or less draws nothing. A selectedIndex outside 0 until count leaves
        // every marker unselected.
        repeat(count) {
            val isSelected = it == selectedIndex
            // Each iteration holds its own animation state, so when the selection moves, the old
            // marker fades out while the new one fades in.
            val color by animateColorAsState(
                targetValue = if (isSelected) selectedColor else unselectedColor,
                label = "color"
            )
            when (type) {
                PagerIndicatorType.Dot -> {
                    // Padding comes before background, so the colored circle is only the animated
                    // 8 or 10 dp. Each dot still takes 4 dp more room in the row.
                    val size by animateDpAsState(
                        targetValue = if (isSelected) 10.dp else 8.dp,
                        label = "pagerDotSize"
                    )
                    Spacer(
                        modifier = Modifier
                            .padding(2.dp)
                            .background(color, CircleShape)
                            .size(size)
                    )
                }

                PagerIndicatorType.Dash -> {
                    // Only the color animates here. With CircleShape, the 63 by 4 dp dash is drawn
                    // with rounded ends.
                    Spacer(
                        modifier = Modifier
                            .padding(2.dp)
                            .size(width = 63.dp, height = 4.dp)
                            .background(color, CircleShape)
                    )
                }
            }
        }
    }
}
