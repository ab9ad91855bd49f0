package com.dramebex.hole19.ui.premium.intelligence

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dramebex.hole19.R
import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.shapes
import hole19.design.compose.theme.typography
import hole19.design.compose.utils.H19ThemePreview

// --- Feature Page -----------------------------------------------------------

@Composable
fun IntelligenceFeaturePage(
    title: String,
    description: String,
    image: Painter,
    background: Brush,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Badge with the feature-set title on the page's gradient
        Box(
            modifier = Modifier
                .background(background, shape = shapes.extraSmall),
            contentAlignment = Alignment.Center
        ) {
            // The badge always shows the shared feature-set title in upper case, whatever title
            // this page is given.
            Text(
                text = stringResource(R.string.intelligence_title).uppercase(),
                modifier = Modifier.padding(7.dp, 6.dp),
                color = colors.white,
                style = typography.footnote.bold
            )
        }
        Spacer(modifier = Modifier.height(18.dp))

        // Full width lets TextAlign.Center center each wrapped line across the page, not just
        // within the text's own width.
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            color = colors.white,
            style = typography.title2.bold,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(5.dp))

        // Without full width this text wraps to its own width and is centered by the column's
        // alignment.
        Text(
            text = description,
            color = colors.white.copy(alpha = 0.7f),
            style = typography.body.semiBold,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(14.dp))

        // Weight makes the image take whatever height the badge, texts and spacers leave, and Crop
        // fills that area by trimming edges rather than leaving empty bands.
        Image(
            painter = image,
            modifier = Modifier.weight(1f),
            contentDescription = null,
            contentScale = ContentScale.Crop,
        )
    }
}

// --- Previews ---------------------------------------------------------------

@Preview
@Composable
fun IntelligencePaywallLoadingScreenPreview() {
    val state = IntelligencePaywallUiState.Loading
    H19ThemePreview {
        // Previews pass null, an empty list and no-op callbacks, so only the state changes what is
        // drawn.
        IntelligencePaywallScreen(
            state,
            PremiumFeature.STROKES_GAINED,
            null,
            listOf(),
            {},
            {},
            {},
            {},
            {},
        )
    }
}

@Preview
@Composable
fun IntelligencePaywallErrorScreenPreview() {
    // A fixed message is enough to show the error layout.
    val state = IntelligencePaywallUiState.Error(
        error = H19Exception("An error occurred")
    )
    H19ThemePreview {
        IntelligencePaywallScreen(
            state,
            PremiumFeature.STROKES_GAINED,
            null,
            listOf(),
            {},
            {},
            {},
            {},
            {},
        )
    }
}
