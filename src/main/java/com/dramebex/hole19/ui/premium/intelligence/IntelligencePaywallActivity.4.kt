package com.dramebex.hole19.ui.premium.intelligence

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dramebex.hole19.R
import com.dramebex.hole19.domain.premium.models.Price
import com.dramebex.hole19.ui.webview.H19WebViewActivity
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import com.dramebex.hole19.uilegacy.premium.PremiumTier
import com.dramebex.hole19.uilegacy.premium.paywallImage
import hole19.design.compose.theme.Spacing
import hole19.design.compose.utils.H19ThemePreview

import java.math.BigDecimal

/**
 * Two-page pager (single feature, then feature comparison list) above a products list that stays
 * on screen for every page.
 */
@Composable
private fun IntelligencePaywallScreen(
    uiState: IntelligencePaywallUiState,
    premiumFeature: PremiumFeature?,
    showcaseFeature: IntelligenceShowcaseFeature?,
    comparisons: List<IntelligenceFeatureComparison>,
    onWelcomePremium: () -> Unit,
    onPurchase: (String) -> Unit,
    onRestore: () -> Unit,
    onTransfer: () -> Unit,
    onCancelTransfer: () -> Unit
) {
    // Page count comes from the enum, so the page index maps directly to
    // IntelligencePaywallPage.entries and follows their declared order.
    val pagerState = rememberPagerState { IntelligencePaywallPage.entries.size }
    // Built once and shared by the feature page and ProductsList so both use the same gradient;
    // the direction read here is not re-read on recomposition.
    val brush = remember { intelligenceContentTritoneGradient(Spacing.Base, isLtr()) }

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .drawBehind {
                // Radial glow centred on the right edge, half-way down
                val w = size.width * 1f
                // Centre sits at full width and half height; a 400×800 surface gives centre (400,
                // 400) and radius 440, so the glow reaches just past the left edge.
                val h = size.height * 0.5f
                // The spread turns the pairs into colour stops at 0, 0.4 and 1 of the radius.
                drawRect(
                    brush = Brush.radialGradient(
                        *arrayOf(
                            0f to IntelligenceGradientColors.GradientStart,
                            0.4f to IntelligenceGradientColors.GradientMid,
                            1f to IntelligenceGradientColors.GradientEnd,
                        ),
                        center = Offset(w, h),
                        radius = w * 1.1f
                    )
                )
            },
        topBar = {
            PaywallToolbar(
                backgroundColor = HCColor.Intelligence.headerBackground,
                title = { H19Text(stringResource(R.string.general_textHole19Intelligence)) }
            )
        },
        containerColor = Color.Transparent
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .padding(horizontal = Spacing.Screen.horizontal, vertical = Spacing.Screen.verticalSmall)
        ) {
            // Weight 1 lets the pager take all height left over after ProductsList is measured.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.weight(1f),
                // Swiping is only possible when there is a feature page to show
                userScrollEnabled = premiumFeature != null || showcaseFeature != null,
            ) { page ->
                when (IntelligencePaywallPage.entries[page]) {
                    IntelligencePaywallPage.FEATURE -> {
                        // A showcase feature takes precedence over the premium feature; with both
                        // null this page stays empty and swiping is disabled.
                        if (showcaseFeature != null) {
                            IntelligenceFeaturePage(
                                stringResource(showcaseFeature.title),
                                stringResource(showcaseFeature.description),
                                painterResource(showcaseFeature.paywallImage),
                                brush
                            )
                        } else if (premiumFeature != null) {
                            IntelligenceFeaturePage(
                                stringResource(premiumFeature.title),
                                stringResource(premiumFeature.description),
                                painterResource(premiumFeature.paywallImage),
                                brush
                            )
                        }
                    }

                    IntelligencePaywallPage.FEATURE_LIST -> IntelligenceFeatureListPage(comparisons, modifier = Modifier.padding(5.dp))
                }
            }

            ProductsList(
                uiState = uiState,
                color = brush,
                onPurchaseProduct = onPurchase,
                onRestorePurchases = onRestore,
                onTransferSubscription = onTransfer,
                onCancelTransfer = onCancelTransfer,
            )
        }
    }
}

private fun handleIntelligencePaywallEffect(
    onWelcomePremium: () -> Unit,
    onFinish: () -> Unit,
    onError: (String) -> Unit,
    context: Context,
    effect: IntelligencePaywallSideEffect
) {
    when (effect) {
        IntelligencePaywallSideEffect.NavigateToWelcomePremium -> onWelcomePremium()
        IntelligencePaywallSideEffect.Finish -> onFinish()
        is IntelligencePaywallSideEffect.ShowSubscriptionError -> onError(effect.message)
        is IntelligencePaywallSideEffect.OpenExternalBrowser -> {
            // The subscription URL opens in the in-app web view under the "manage subscription"
            // title rather than an outside browser.
            H19WebViewActivity.launch(context, effect.externalSubscriptionUrl, R.string.premium_subscription_manage)
        }
    }
}

/**
 * Billing needs an Activity; if the context is not one, the purchase request is dropped with no
 * error shown.
 */
private fun requestIntelligencePurchase(
    context: Context,
    model: IntelligencePaywallViewModel,
    productId: String
) {
    (context as? Activity)?.let { model.onIntelligencePurchaseRequested(it, productId) }
}

private fun restoreSubscriptionClick(model: IntelligencePaywallViewModel) = model.onRestoreSubscription()
private fun transferSubscriptionClick(model: IntelligencePaywallViewModel) = model.transferSubscription()
private fun cancelTransferSubscriptionClick(model: IntelligencePaywallViewModel) = model.cancelTransferSubscription()

@Preview
@Composable
private fun IntelligencePaywallSuccessScreenPreview() {
    // Amounts go through toString so BigDecimal holds exactly 99.99 rather than the double's
    // binary expansion.
    val products = IntelligencePaywallUiState.DisplayProducts(
        listOf(
            IntelligencePaywallProduct(
                productId = "yearly",
                defaultName = R.string.premium_products_1yearDefaultTitle,
                price = "€99.99",
                isReferral = true,
                deltaPrice = Price(BigDecimal(99.99.toString()), "EUR"),
            ),
            IntelligencePaywallProduct(
                productId = "6months",
                defaultName = R.string.premium_products_6monthsDefaultTitle,
                price = "€59.99",
                isReferral = false,
                deltaPrice = Price(BigDecimal(59.99.toString()), "EUR"),
            ),
            IntelligencePaywallProduct(
                productId = "monthly",
                defaultName = R.string.premium_products_1monthDefaultTitle,
                price = "€9.99",
                isReferral = false,
                deltaPrice = Price(BigDecimal(9.99.toString()), "EUR"),
            )
        )
    )
    // Every feature is listed as belonging to the Intelligence tier.
    val comparisons = PremiumFeature.allFeatures().map { IntelligenceFeatureComparison(it.title, PremiumTier.Intelligence) }

    H19ThemePreview {
        // Premium feature set and showcase null, so the feature page shows STROKES_GAINED and
        // swiping is enabled.
        IntelligencePaywallScreen(
            uiState = products,
            premiumFeature = PremiumFeature.STROKES_GAINED,
            showcaseFeature = null,
            comparisons = comparisons,
            onWelcomePremium = {},
            onPurchase = {},
            onRestore = {},
            onTransfer = {},
            onCancelTransfer = {}
        )
    }
}
