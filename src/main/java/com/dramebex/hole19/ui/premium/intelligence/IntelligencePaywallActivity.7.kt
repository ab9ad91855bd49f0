/*
 * Builds the Compose UI for the intelligence paywall: a full-screen scaffold with a black backdrop
 * and two white radial glows, plus a top bar and a padded body that share one two-page pager
 * state. IntelligencePaywallScreen creates the pager state and the gradient brush once and passes
 * both down, so the top bar and the body always see the same page. ProductsList keeps the chosen
 * plan name in saveable state and lets PricingSelector change it. It reports that plan through
 * onProductSelected only when the unlock button is pressed.
 */
package com.dramebex.hole19.ui.premium.intelligence

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dramebex.hole19.R
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import hole19.design.compose.components.H19Scaffold
import hole19.design.compose.components.button.H19Button
import hole19.design.compose.components.button.H19ButtonStyle
import hole19.design.compose.theme.getColors
import hole19.design.compose.theme.getShapes
import hole19.design.compose.utils.SystemBarsTheme

/**
 * Paints the brush behind a button whose own fill is transparent, so the gradient shows through.
 * The background is drawn in the theme's medium shape.
 */
@Composable
internal fun UnlockIntelligenceButton(
    brush: Brush,
    onUnlockClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier =
            modifier
                .background(
                    brush = brush,
                    shape = getShapes().medium,
                ),
    ) {
        // The click lambda forwards to onUnlockClick without arguments; the testTag lets UI tests
        // find this button.
        H19Button(
            text = R.string.intelligence_unlock,
            onClick = { onUnlockClick() },
            style =
                H19ButtonStyle.Large.Custom(
                    color = Color.Transparent,
                    contentColor = getColors().white,
                ),
            modifier = Modifier.fillMaxWidth(),
            testTag = "UnlockIntelligenceButton",
        )
    }
}

@Composable
fun IntelligencePaywallScreen(
    state: IntelligencePaywallUiState,
    feature: PremiumFeature?,
    showcaseFeature: IntelligenceShowcaseFeature?,
    comparisons: List<IntelligenceFeatureComparison>,
    onBack: () -> Unit,
    onProductSelected: (String) -> Unit,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
    onTertiaryAction: () -> Unit,
) {
    // Without a feature to showcase, the pager opens on its second page
    val initialPage = if (feature == null && showcaseFeature == null) 1 else 0
    // The page count is fixed at 2, so initialPage (0 or 1) is always valid. rememberPagerState
    // saves its state, so initialPage only applies when the state is first created.
    val pagerState: PagerState = rememberPagerState(initialPage = initialPage) { 2 }

    // With default start and end points, the linear gradient runs from the top-left to the
    // bottom-right of whatever it fills. The same brush is handed to the unlock button through the
    // padded content.
    val brush =
        Brush.linearGradient(
            colors =
                listOf(
                    getColors().primarySolid2,
                    getColors().intelligenceSolid4,
                ),
        )

    // Light status-bar icons, so they stay visible against the black background.
    SystemBarsTheme(statusBarDarkIcons = false)
    H19Scaffold(
        modifier =
            Modifier
                .fillMaxSize()
                .background(getColors().black)
                .drawBehind {
                    // Center and radius are raw pixels, not dp, so the glow's place on screen
                    // varies with density. With radius 622, the colour is 0.75 alpha out to about
                    // 180 px (0.29 × 622) and fades to 0.04 alpha by about 516 px (0.83 × 622).
                    drawRect(
                        brush = Brush.radialGradient(
                            0.29f to Color.White.copy(alpha = 0.75f),
                            0.83f to Color.White.copy(alpha = 0.04f),
                            center = Offset(340f, 338f),
                            radius = 622f,
                        ),
                    )
                    // A second, brighter glow drawn over the first, lower and to the right, with
                    // the same radius and stops.
                    drawRect(
                        brush = Brush.radialGradient(
                            0.29f to Color.White.copy(alpha = 0.94f),
                            0.83f to Color.White.copy(alpha = 0.06f),
                            center = Offset(728f, 1374f),
                            radius = 622f,
                        ),
                    )
                },
        containerColor = getColors().transparent,
        topBar = {
            IntelligencePaywallContent(
                onBack = onBack,
                feature = feature,
                showcaseFeature = showcaseFeature,
                pagerState = pagerState,
            )
        },
        content = { paddingValues ->
            IntelligencePaywallPaddedContent(
                feature = feature,
                showcaseFeature = showcaseFeature,
                pagerState = pagerState,
                state = state,
                brush = brush,
                onProductSelected = onProductSelected,
                onPrimaryAction = onPrimaryAction,
                onSecondaryAction = onSecondaryAction,
                onTertiaryAction = onTertiaryAction,
                comparisons = comparisons,
                paddingValues = paddingValues,
            )
        },
    )
}

@Composable
fun ProductsList(
    brush: Brush,
    products: List<IntelligencePaywallProduct>,
    onProductSelected: (String) -> Unit,
) {
    // Starts on the first product's planName, or an empty string when the list is empty. The saved
    // value survives configuration changes and is not reset if products later changes.
    var selected by rememberSaveable {
        mutableStateOf(products.firstOrNull()?.planName.orEmpty())
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Picking a plan only updates the local selection; nothing is reported upward yet.
        PricingSelector(
            products = products,
            selected = selected,
            onSelected = { newSelected: String -> selected = newSelected },
        )
        Spacer(modifier = Modifier.height(20.dp))
        // The lambda reads selected at click time, so the plan passed on is the latest one picked.
        UnlockIntelligenceButton(
            brush = brush,
            onUnlockClick = {
                onProductSelected(selected)
            },
        )
    }
}
