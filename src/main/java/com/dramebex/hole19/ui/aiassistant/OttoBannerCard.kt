/*
 * Compose banner card for the AI assistant, a fixed-height card with its layers stacked in a Box.
 * A cropped background image sits at the back. A white assistant icon is centred over it. Along
 * the bottom runs a row with a white title, a divider, a headline in gradient text taken from
 * titleRes, and an optional trailing slot pushed to the far edge. Two previews show the card with
 * and without a green lock icon in that slot.
 */
package com.dramebex.hole19.ui.aiassistant

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dramebex.hole19.R
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.shapes
import hole19.design.compose.theme.typography
import hole19.design.compose.utils.H19ThemePreview

// Vertical gradient used for the banner headline text
val TextGradientBrush = Brush.linearGradient(
    listOf(Color(0xFF646FF2), Color(0xFF8960F2)),
    Offset.Zero,
    Offset(0f, Float.POSITIVE_INFINITY)
)

/**
 * titleRes only sets the gradient headline; the white label before the divider is always
 * aiAssistant_title. trailing is drawn at the end of the bottom row when it is not null.
 */
@Composable
fun OttoBannerCard(
    @StringRes titleRes: Int,
    modifier: Modifier = Modifier,
    trailing: @Composable (() -> Unit)? = null
) {
    // The card's height is fixed at 175dp, so it does not grow with its content. The modifier
    // passed in by the caller comes before the width and height settings.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(175.dp),
        shape = shapes.large
    ) {
        // Children are drawn in order, so the background image, then the icon, then the text row
        // each lie on top of the one before.
        Box(modifier = Modifier.fillMaxSize()) {
            Image(
                modifier = Modifier.matchParentSize(),
                painter = painterResource(R.drawable.bg_otto_settings),
                contentDescription = null,
                contentScale = ContentScale.Crop,
            )
            // The bottom padding comes after size, so the 8dp is taken from inside the 94dp box
            // and the glyph sits a little above the true centre.
            Icon(
                painter = painterResource(R.drawable.ic_otto),
                contentDescription = null,
                modifier = Modifier
                    .size(94.dp)
                    .align(Alignment.Center)
                    .padding(bottom = 8.dp),
                tint = colors.white,
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomStart)
                    .padding(start = 20.dp, end = 20.dp, bottom = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The title is aligned to the bottom of the row, not its centre, so its baseline
                // lines up lower than the divider and the headline.
                Text(
                    text = stringResource(R.string.aiAssistant_title),
                    style = typography.title2.medium,
                    color = Color.White,
                    modifier = Modifier.align(Alignment.Bottom),
                )
                // The divider's padding is inside its 20dp height, so the line shows as a thin gap
                // between the title and the headline.
                VerticalDivider(
                    Modifier
                        .height(20.dp)
                        .padding(start = 8.dp, end = 6.dp),
                    color = colorResource(R.color.ui_blue_2)
                )
                // The gradient brush is set on the whole span, so each character of the resolved
                // string is shaded along the vertical gradient.
                val headline = buildAnnotatedString {
                    withStyle(SpanStyle(brush = TextGradientBrush)) {
                        append(stringResource(titleRes))
                    }
                }
                Text(
                    headline,
                    style = typography.footnote.medium,
                    modifier = Modifier.padding(start = 6.dp),
                )
                // The weighted spacer takes up all free width, which pushes trailing to the end of
                // the row. When trailing is null, the spacer just fills the space.
                Spacer(modifier = Modifier.weight(1f))
                trailing?.invoke()
            }
        }
    }
}

/**
 * Preview with no trailing content.
 */
@Preview
@Composable
fun OttoBannerCardPreview() {
    H19ThemePreview {
        OttoBannerCard(R.string.aiAssistant_title)
    }
}

/**
 * Preview with a 16dp lock image tinted green_4 in the trailing slot.
 */
@Preview
@Composable
fun OttoBannerCardPaywallPreview() {
    H19ThemePreview {
        OttoBannerCard(R.string.aiAssistant_title) {
            Image(
                painter = painterResource(R.drawable.paywall_lock),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                colorFilter = ColorFilter.tint(colors.green_4),
            )
        }
    }
}
