/*
 * Builds the intelligence paywall screen: a preview in the restore-purchase state, a stateful
 * wrapper that connects the screen to IntelligencePaywallViewModel, and a transparent top bar. The
 * wrapper collects two view model flows and passes them, with lambdas that call the view model, to
 * the stateless IntelligencePaywallScreen overload. One-shot side effects come back through
 * ObserveAsEvents and become caller callbacks, a dialog or a toast.
 */
package com.dramebex.hole19.ui.premium.intelligence

import android.widget.Toast
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import hole19.core.utils.TextResource
import hole19.design.compose.components.pager.H19PagerIndicator
import hole19.design.compose.components.pager.PagerIndicatorType
import hole19.design.compose.components.topappbar.ContentColor
import hole19.design.compose.components.topappbar.H19TopAppBar
import hole19.design.compose.components.topappbar.NavButtonStyle
import hole19.design.compose.components.topappbar.TopBarContent
import hole19.design.compose.theme.colors
import hole19.design.compose.utils.H19ThemePreview
import hole19.design.compose.utils.ObserveAsEvents

@Preview
@Composable
fun IntelligencePaywallRestoreScreenPreview() {
    H19ThemePreview {
        // Arguments are positional in the same order as the stateful call below: state, feature,
        // showcase, header features, then back, restore, purchase, open account and close
        // callbacks.
        IntelligencePaywallScreen(
            IntelligencePaywallUiState.RestorePurchase,
            PremiumFeature.STROKES_GAINED,
            null,
            emptyList(),
            { },
            { },
            { },
            { },
            { },
        )
    }
}

// Collects the view model state and forwards it, together with the view model callbacks,
// to the stateless paywall screen.
@Composable
fun IntelligencePaywallScreen(
    feature: PremiumFeature?,
    showcaseType: IntelligenceShowcaseFeature?,
    onBack: () -> Unit,
    onClose: () -> Unit,
    onPurchase: (TextResource) -> Unit,
    viewModel: IntelligencePaywallViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, and each new value recomposes the
    // screen.
    val headerFeatures by viewModel.featuresComparisonState.collectAsStateWithLifecycle()
    val uiState by viewModel.paywallProductsState.collectAsStateWithLifecycle()

    // The context is read during composition because the side-effect handler and restore lambda
    // run outside it and cannot read LocalContext themselves.
    val context = LocalContext.current
    // ClosePaywall and PurchasedSuccess go straight to the caller, errors show a generic toast,
    // and any other effect type is ignored.
    ObserveAsEvents(viewModel.sideEffects) { sideEffect ->
        when (sideEffect) {
            is IntelligencePaywallSideEffect.ClosePaywall -> {
                onClose()
            }

            is IntelligencePaywallSideEffect.ShowOpenAccountPrompt -> {
                // Only the positive button has a handler, and it calls onBack rather than onClose.
                showMaybeLaterAlert(
                    context = context,
                    message = TextResource(R.string.intelligence_paywall_restrict_title),
                    positiveButtonTitle = TextResource(R.string.intelligence_paywall_open_account),
                    negativeButtonTitle = TextResource(R.string.intelligence_paywall_maybe_later),
                    onPositiveButtonClick = {
                        onBack()
                    }
                )
            }

            is IntelligencePaywallSideEffect.PurchasedSuccess -> onPurchase(sideEffect.successMessage)

            is IntelligencePaywallSideEffect.OnError -> Toast.makeText(
                context,
                context.getString(R.string.common_something_wrong_error),
                Toast.LENGTH_SHORT
            ).show()

            else -> Unit
        }
    }
    // The restore lambda adds the captured context to the source it receives, while the purchase,
    // open account and close buttons call the view model with no arguments.
    IntelligencePaywallScreen(
        uiState,
        feature,
        showcaseType,
        headerFeatures,
        onBack,
        { source ->
            viewModel.onRestorePurchaseClick(
                source = source,
                context = context
            )
        },
        {
            viewModel.onPurchaseClick()
        },
        {
            viewModel.onOpenAccountClick()
        },
        {
            viewModel.onCloseClick()
        }
    )
}

@Composable
private fun IntelligencePaywallTopAppBar(
    onBack: () -> Unit,
    feature: PremiumFeature?,
    showcaseType: IntelligenceShowcaseFeature?,
    pagerState: PagerState,
) {
    // The close-styled nav button calls onBack, not onClose.
    H19TopAppBar(
        TopBarContent.Custom {
            // The dash indicator appears only when a feature or showcase type is given; otherwise
            // the bar shows just the close button.
            if (feature != null || showcaseType != null) {
                H19PagerIndicator(
                    pageCount = pagerState.pageCount,
                    currentPage = pagerState.currentPage,
                    type = PagerIndicatorType.Dash,
                    selectedColor = colors.intelligenceSolid1,
                    unselectedColor = colors.greySolid2,
                )
            }
        },
        NavButtonStyle.CLOSE,
        contentColor = ContentColor.WHITE,
        isTransparent = true,
        onNavButtonClick = onBack,
    )
}
