/*
 * Wraps a Material Surface so content drawn inside can learn which card color suits the surface's
 * background, and gives two previews of it. H19Surface passes its color to dynamicColorsFor and
 * provides the result through LocalH19DynamicColors around the Material Surface. Content that
 * reads that local gets the value for the nearest enclosing H19Surface.
 */
package hole19.design.compose.components.surface

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import hole19.design.compose.theme.colors
import hole19.design.compose.theme.typography
import hole19.design.compose.utils.H19ThemePreview

/**
 * Uses the default background, so dynamicColorsFor gives cards inside this surface the muted grey.
 */
@Preview
@Composable
fun SurfacePreview() {
    H19ThemePreview {
        @Suppress("MaxLineLength")
        H19Surface(
            modifier = Modifier,
            shape = RoundedCornerShape((2 * 8).dp),
            color = colors.backgroundDefault,
            border = BorderStroke(1.dp, colors.borderDefault),
            content = {
                @Suppress("MaxLineLength")
                Box(
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(all = 4.dp),
                ) {
                    Text(
                        text = "Not muted",
                        style = typography.body.medium,
                        color = colors.foregroundDefault,
                        modifier = Modifier
                            .wrapContentSize(),
                    )
                }
            },
        )
    }
}

/**
 * Uses the muted background, which is not the default, so cards inside this surface resolve to
 * white.
 */
@Preview
@Composable
fun DarkSurfacePreview() {
    H19ThemePreview {
        @Suppress("MaxLineLength")
        H19Surface(
            modifier = Modifier,
            shape = RoundedCornerShape((2 * 8).dp),
            color = colors.backgroundMuted,
            border = BorderStroke(1.dp, colors.borderDefault),
            content = {
                @Suppress("MaxLineLength")
                Box(
                    modifier = Modifier
                        .padding(all = 4.dp),
                ) {
                    Text(
                        text = "Muted darkened",
                        style = typography.body.medium,
                        color = colors.foregroundDefault,
                    )
                }
            },
        )
    }
}

/**
 * A Material [Surface] wrapper that provides [H19DynamicColors] resolved for [color]
 * to its content.
 */
@Composable
fun H19Surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = colors.backgroundDefault,
    border: BorderStroke? = null,
    content: @Composable () -> Unit,
) {
    // The same color goes to both dynamicColorsFor and Surface, so the provided card color always
    // matches the painted background. A nested H19Surface provides its own value for its subtree.
    // Because the local is static, a changed color recomposes the whole content.
    CompositionLocalProvider(LocalH19DynamicColors provides dynamicColorsFor(color)) {
        // The Surface is inside the provider, so the caller's content reads the dynamic colors
        // resolved here.
        Surface(
            modifier = modifier,
            shape = shape,
            color = color,
            border = border,
            content = { content() },
        )
    }
}
