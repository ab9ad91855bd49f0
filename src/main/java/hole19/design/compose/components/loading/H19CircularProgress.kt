/*
 * Draws a Material 3 circular spinner centred in a box, with its diameter and stroke from a style
 * (Large by default) and the theme's primarySolid2 colour by default; a preview shows these
 * defaults.
 */
package hole19.design.compose.components.loading

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import hole19.design.compose.theme.colors
import hole19.design.compose.utils.H19ThemePreview

@Composable
fun H19CircularProgress(
    modifier: Modifier = Modifier,
    style: H19CircularProgressStyle = H19CircularProgressStyle.Large,
    color: Color = colors.primarySolid2,
) {
    // The caller's modifier applies only to the box, so the spinner keeps the style's fixed size
    // and stays centred in any larger box.
    Box(modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator(
            modifier = Modifier.size(style.size),
            color = color,
            strokeWidth = style.strokeWidth
        )
    }
}

@Preview
@Composable
fun H19CircularProgressPreview() {
    H19ThemePreview {
        H19CircularProgress()
    }
}
