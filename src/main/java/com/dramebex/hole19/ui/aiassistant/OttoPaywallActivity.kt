/*
 * Hosts the Compose paywall where users buy report packs or move to the Intelligence upgrade.
 * OttoPaywallActivity sets the screen content and maps its callbacks to finishing, returning
 * RESULT_OK or starting other activities. The stateful OttoPaywallScreen collects ui state and
 * one-shot side effects from OttoPaywallViewModel and hands plain callbacks to a stateless
 * overload, which shows an error, a spinner or the OttoPaywall content. OttoPaywall keeps the
 * chosen product and the chosen segment as local saveable state, and PaywallButton reads both to
 * decide between buying that product and opening the upgrade. The context extra written by
 * buildIntent is read back through getPaywallContext.
 */
package com.dramebex.hole19.ui.aiassistant

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import com.dramebex.hole19.analytics.ConsumablesPaywallContext
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.analytics.WhatsNewSource
import com.dramebex.hole19.ui.premium.intelligence.IntelligencePaywallActivity
import com.dramebex.hole19.ui.whatsnew.WhatsNewActivity
import com.dramebex.hole19.ui.whatsnew.WhatsNewContent
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import dagger.hilt.android.AndroidEntryPoint
import hole19.design.compose.extensions.setComposeContent
import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.common.util.ToastUtils
import com.dramebex.hole19.ui.aiassistant.models.OttoPaywallProductUi
import com.dramebex.hole19.ui.aiassistant.models.OttoPaywallUi
import com.dramebex.hole19.ui.aiassistant.models.OttoPaywallUiState
import hole19.design.compose.components.H19Scaffold
import hole19.design.compose.components.button.H19Button
import hole19.design.compose.components.button.H19ButtonStyle
import hole19.design.compose.components.error.H19ErrorWithRetry
import hole19.design.compose.components.loading.H19CircularProgress
import hole19.design.compose.components.segmentedcontrol.H19SegmentedControl
import hole19.design.compose.components.segmentedcontrol.SegmentedButton
import hole19.design.compose.components.topappbar.H19SimpleTopAppBar
import hole19.design.compose.components.topappbar.NavButtonStyle
import hole19.design.compose.components.topappbar.TopAppBarAction
import hole19.design.compose.extensions.h19clickable
import hole19.design.compose.theme.Spacing
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.shapes
import hole19.design.compose.theme.typography
import hole19.design.compose.utils.H19ThemePreview
import hole19.design.compose.utils.ObserveAsEvents
import com.dramebex.hole19.uilegacy.premium.PremiumTier
import com.dramebex.hole19.domain.premium.models.OneTimeProduct
import com.dramebex.hole19.common.extensions.asH19Exception

/**
 * Hilt entry point, so the hiltViewModel() call in OttoPaywallScreen can supply
 * OttoPaywallViewModel.
 */
@AndroidEntryPoint
class OttoPaywallActivity : Hilt_OttoPaywallActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Navigating back finishes without a result, so the caller gets the default
        // RESULT_CANCELED. A finished purchase returns RESULT_OK with the launching intent.
        setComposeContent {
            // Opening the Intelligence paywall replaces this screen by finishing it. What's New is
            // started on top instead, so the paywall stays in the back stack and is shown again
            // when the user returns.
            OttoPaywallScreen(
                onNavigateBack = { finish() },
                onResult = {
                    setResult(RESULT_OK, intent)
                    finish()
                },
                openIntelligencePaywall = {
                    startActivity(
                        IntelligencePaywallActivity.buildIntent(
                            this,
                            PremiumFromScreen.OTTO_ROUND_REPORT_PAYWALL,
                            PremiumFeature.UNLIMITED_ASSISTANT_REPORTS
                        )
                    )
                    finish()
                },
                openWhatsNew = {
                    startActivity(
                        WhatsNewActivity.buildIntent(this, WhatsNewSource.OTTO_SETTINGS, WhatsNewContent.OTTO)
                    )
                }
            )
        }
    }

    companion object {
        /**
         * Key shared by buildIntent and getPaywallContext, so a value written by one is found by
         * the other.
         */
        const val EXTRA_PAYWALL_CONTEXT = "extra_paywall_context"

        /**
         * Puts the ConsumablesPaywallContext into the intent extras under EXTRA_PAYWALL_CONTEXT,
         * where getPaywallContext later finds it.
         */
        fun buildIntent(context: Context, consumablesPaywallContext: ConsumablesPaywallContext): Intent {
            return Intent(context, OttoPaywallActivity::class.java).putExtras(
                bundleOf(EXTRA_PAYWALL_CONTEXT to consumablesPaywallContext)
            )
        }

        /**
         * Reads the context from a SavedStateHandle, which for a view model created in this
         * activity starts with the intent extras. Precondition: the activity was launched through
         * buildIntent, because the non-null assertion throws when the key is absent.
         */
        fun getPaywallContext(savedStateHandle: SavedStateHandle): ConsumablesPaywallContext {
            return savedStateHandle.get<ConsumablesPaywallContext>(EXTRA_PAYWALL_CONTEXT)!!
        }
    }
}

/**
 * Content for a loaded paywall: balance banner, plan segments, product list and action buttons.
 * The product and segment choices live here rather than in the view model, so a tap only changes
 * this composition until a callback reports it.
 */
@Composable
fun OttoPaywall(
    ui: OttoPaywallUi,
    onPurchase: (String) -> Unit,
    onUpgrade: () -> Unit,
    onSubscriptionTypeSelected: (SegmentedSubscriptionType) -> Unit,
) {
    // Recomputed only when the tier changes. It decides both the label of the first segment and
    // the tab that starts selected.
    val isPremium = remember(ui.premiumTier) { ui.premiumTier.isPremium() }
    // Keyed on the product list, so a new list resets the choice to the best-value product. When
    // there is none, the id starts empty until the user taps a row.
    var selectedProductId by rememberSaveable(ui.products) {
        mutableStateOf(ui.bestValueProduct?.productId ?: "")
    }
    // Keyed on isPremium, so a tier change resets the tab to the user's own plan. rememberSaveable
    // keeps the choice across configuration changes.
    var selectedType by rememberSaveable(isPremium) {
        mutableStateOf(
            when {
                isPremium -> SegmentedSubscriptionType.Premium
                else -> SegmentedSubscriptionType.Free
            }
        )
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The balance line is drawn only when hasUnlimitedReports is false, with availableReports
        // filling the string's placeholder.
        OttoBannerCard(R.string.aiAssistant_paywallReports, Modifier.padding(vertical = 10.dp)) {
            if (!ui.hasUnlimitedReports) Text(
                stringResource(R.string.aiAssistant_paywallBalance, ui.availableReports),
                Modifier.padding(start = 5.dp),
                color = colors.white.copy(0.8f),
                style = typography.footnote.semiBold,
            )
        }
        Spacer(Modifier.height(20.dp))
        Spacer(Modifier.height(10.dp))
        // Updates the local tab first, so the control switches at once, then forwards the choice
        // to the caller.
        SegmentedControlContainer(
            selectedType, {
                selectedType = it
                onSubscriptionTypeSelected(it)
            }, isPremium,
            Modifier.padding(top = 10.dp)
        )
        // Row taps only change the local selection. Nothing is bought until the button below is
        // pressed.
        PaywallProducts(
            ui.products, selectedProductId
        ) {
            selectedProductId = it
        }
        Spacer(Modifier.weight(1f))
        // Gets the current tab and product id, so a press can decide between purchase and upgrade.
        PaywallButton(ui, onPurchase, onUpgrade, selectedType, selectedProductId)
    }
}

/**
 * Stateful entry point that connects OttoPaywallViewModel to the stateless overload further down.
 * The activity supplies the navigation callbacks.
 */
@Composable
fun OttoPaywallScreen(
    model: OttoPaywallViewModel = hiltViewModel(),
    onNavigateBack: () -> Unit,
    onResult: () -> Unit,
    openIntelligencePaywall: () -> Unit,
    openWhatsNew: () -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED and resumes with the latest state.
    val state by model.ottoPaywallUiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Side effects are handled once each. Finish calls onResult, which makes the activity return
    // RESULT_OK. ShowError shows a long toast with the exception's display message.
    ObserveAsEvents(model.sideEffects) {
        when (it) {
            OttoPaywallSideEffect.Finish -> onResult()
            is OttoPaywallSideEffect.ShowError -> ToastUtils.showLongToast(it.exception.displayMessage(context))
        }

    }
    // The positional arguments map in order to onPurchase, onNavigateBack, onFetchOneTimeProducts,
    // onOpenIntelligencePaywall and onOpenWhatsNew, and the trailing lambda becomes
    // onSubscriptionTypeSelected.
    OttoPaywallScreen(state, { productId ->
        (context as? Activity)?.let {
            // A purchase starts only when the composition's context is an Activity, because
            // selectedProduct takes one. With any other context the tap does nothing.
            model.selectedProduct(
                activity = it,
                productId = productId
            )
        }
    }, onNavigateBack, model::fetchOneTimeProducts, openIntelligencePaywall, openWhatsNew) {
        model.onSubscriptionTypeSelected(it)
    }
}

/**
 * Draws the main action, plus a second upgrade action when the Intelligence tab is not selected.
 */
@Composable
fun PaywallButton(
    ui: OttoPaywallUi,
    onPurchase: (String) -> Unit,
    onUpgrade: () -> Unit,
    type: SegmentedSubscriptionType,
    selectedProductId: String,
) {
    // Unlock mode applies only when the user's tier is not Intelligence and the Intelligence tab
    // is selected. Example: such a user on that tab gets the unlock label, the Intelligence colour
    // and onUpgrade. An Intelligence-tier user on the same tab still gets the buy-reports button,
    // which passes selectedProductId to onPurchase.
    val isIntelligenceUnlock = !ui.premiumTier.isIntelligence() && type == SegmentedSubscriptionType.Intelligence
    val (buttonText, buttonColor) = when (isIntelligenceUnlock) {
        true -> Pair(R.string.intelligence_unlock, colors.intelligenceSolid1)
        false -> Pair(R.string.aiAssistant_paywallBuyReports, colors.primarySolid2)
    }
    // The click reads isIntelligenceUnlock from the same composition as the label, so the action
    // always matches the text shown.
    H19Button(
        textRes = buttonText,
        onClick = {
            if (isIntelligenceUnlock) onUpgrade() else onPurchase(selectedProductId)
        },
        modifier = Modifier.fillMaxWidth(),
        style = H19ButtonStyle.Large.Custom(buttonColor, colors.white),
        contentDescription = "purchase_button",
    )
    Spacer(Modifier.height(5.dp))
    // Hidden on the Intelligence tab. On the Free or Premium tab it offers the onUpgrade path as a
    // transparent second button.
    if (type != SegmentedSubscriptionType.Intelligence) H19Button(
        textRes = R.string.intelligence_paywall_getUnlimitedReports,
        onClick = {
            onUpgrade()
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 5.dp),
        style = H19ButtonStyle.Large.Custom(Color.Transparent, colors.intelligenceSolid1),
        contentDescription = "get_unlimited_reports_button",
    )
}

/**
 * The previews call the stateless overload directly, so no view model or Hilt setup is involved.
 */
@Preview
@Composable
fun PaywallFailedToLoadProductsPreview() {
    // Error state with positional no-op callbacks. In the app, its retry button would call
    // onFetchOneTimeProducts.
    H19ThemePreview {
        OttoPaywallScreen(
            OttoPaywallUiState.Error(IllegalStateException("Something went wrong").asH19Exception()),
            {},
            {},
            {},
            {},
            {},
        ) { }
    }
}

@Preview
@Composable
fun PaywallLoadingPreview() {
    H19ThemePreview {
        OttoPaywallScreen(
            state = OttoPaywallUiState.Loading,
            onPurchase = {},
            onNavigateBack = {},
            onFetchOneTimeProducts = {},
            onOpenIntelligencePaywall = {},
            onOpenWhatsNew = {},
            onSubscriptionTypeSelected = {},
        )
    }
}

/**
 * Renders one ProductRow per product inside a card. A row is marked selected when its productId
 * equals selectedProductId.
 */
@Composable
fun PaywallProducts(
    list: List<OttoPaywallProductUi>,
    selectedProductId: String,
    onProductSelected: (String) -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 10.dp),
        shape = shapes.medium,
        colors = CardDefaults.cardColors(containerColor = colors.backgroundGrouped2)
    ) {
        Column(
            modifier = Modifier.padding(15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            list.forEach {
                val isSelected = selectedProductId == it.productId
                ProductRow(it, isSelected) {
                    // Reports the row's product id rather than its position, which is what
                    // OttoPaywall stores and later passes to onPurchase.
                    onProductSelected(it.productId)
                }
            }
        }
    }
}

@Preview
@Composable
fun PaywallScreenFreeUserPreview() {
    H19ThemePreview {
        OttoPaywallScreen(
            state = OttoPaywallUiState.Success(
                OttoPaywallUi(
                    products = listOf(
                        OttoPaywallProductUi(
                            productId = OneTimeProduct.OTTO_20_REPORTS.id,
                            price = "$4.99",
                            reports = 20,
                            previousPrice = null,
                            title = R.string.aiAssistant_paywallSmall,
                            isBestValue = false,
                            currencyCode = "USD"
                        )
                    ),
                    availableReports = 15,
                    premiumTier = PremiumTier.NonPremium,
                    hasUnlimitedReports = false
                )
            ),
            onPurchase = {},
            onNavigateBack = {},
            onFetchOneTimeProducts = {},
            onOpenIntelligencePaywall = {},
            onOpenWhatsNew = {},
            onSubscriptionTypeSelected = {},
        )
    }
}

@Preview
@Composable
fun PaywallScreenPremiumUserPreview() {
    H19ThemePreview {
        OttoPaywallScreen(
            state = OttoPaywallUiState.Success(
                OttoPaywallUi(
                    products = listOf(
                        OttoPaywallProductUi(
                            productId = OneTimeProduct.OTTO_20_REPORTS.id,
                            price = "$4.99",
                            reports = 20,
                            previousPrice = null,
                            title = R.string.aiAssistant_paywallSmall,
                            isBestValue = false,
                            currencyCode = "USD"
                        )
                    ),
                    availableReports = 15,
                    premiumTier = PremiumTier.Pro,
                    hasUnlimitedReports = false
                )
            ),
            onPurchase = {},
            onNavigateBack = {},
            onFetchOneTimeProducts = {},
            onOpenIntelligencePaywall = {},
            onOpenWhatsNew = {},
            onSubscriptionTypeSelected = {},
        )
    }
}

/**
 * Draws the price block at the end of a ProductRow. A best-value product stacks its price above an
 * uppercase tag, with any struck-through previous price to its left. Other products place the
 * previous and current price side by side. A check box is added only for the selected row.
 */
@Composable
fun Pricing(ui: OttoPaywallProductUi, isSelected: Boolean) {
    if (ui.isBestValue) {
        ui.previousPrice?.let {
            Text(
                it,
                color = colors.greySolid4,
                style = typography.body.semiBold,
                textDecoration = TextDecoration.LineThrough,
            )
        }
        Spacer(Modifier.width(10.dp))
        Column(
            horizontalAlignment = Alignment.End
        ) {
            Text(
                ui.price, color = colors.greySolid2,
                style = typography.title3.bold
            )
            Text(
                stringResource(R.string.premium_products_bestValueTag).uppercase(),
                Modifier
                    .background(colors.primarySolid2, shapes.extraSmall)
                    .padding(horizontal = 6.dp, vertical = 2.dp),
                color = colors.white,
                style = typography.caption.bold,
            )
        }
    } else {
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ui.previousPrice?.let {
                Text(
                    it,
                    color = colors.greySolid4,
                    style = typography.body.semiBold,
                    textDecoration = TextDecoration.LineThrough,
                )
            }
            Text(
                ui.price, color = colors.greySolid2,
                style = typography.title3.bold
            )
        }
    }
    if (isSelected) {
        Spacer(Modifier.width(10.dp))
        Box(Modifier
            .size(20.dp)
            .background(colors.primarySolid2, shapes.extraSmall),
            contentAlignment = Alignment.TopStart) {
            Icon(
                painterResource(R.drawable.ic_ds19_check),
                null,
                Modifier.align(Alignment.Center),
                tint = colors.white
            )
        }
    }
}

/**
 * Tappable row with the title and report count on the left and Pricing on the right.
 */
@Composable
fun ProductRow(ui: OttoPaywallProductUi, isSelected: Boolean, onClick: () -> Unit) {
    // The border appears only on the selected row. Padding is applied after h19clickable, so the
    // padded area is part of the tap target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shapes.medium)
            .then(
                if (isSelected)
                    Modifier.border(1.dp, colors.primarySolid2, shapes.medium)
                else Modifier
            )
            .h19clickable(onClick = onClick)
            .padding(horizontal = 15.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 lets this column take the free width and pushes Pricing to the row's end.
        Column(
            Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            Text(
                stringResource(ui.title),
                color = colors.greySolid2,
                style = typography.body.bold
            )
            // Fills the format string with the pack size. For example, reports = 20 puts 20 into
            // the label.
            Text(
                String.format(stringResource(R.string.aiAssistant_paywallNReports), ui.reports),
                color = colors.greySolid2,
                style = typography.footnote.semiBold
            )
        }
        Pricing(ui, isSelected)
    }
}

/**
 * Two-segment control. The first segment is Premium for premium users and Free otherwise, and the
 * second is always Intelligence.
 */
@Composable
fun SegmentedControlContainer(
    type: SegmentedSubscriptionType,
    onSelected: (SegmentedSubscriptionType) -> Unit,
    isPremium: Boolean,
    modifier: Modifier = Modifier,
) {
    val types = listOf(
        when {
            isPremium -> SegmentedSubscriptionType.Premium
            else -> SegmentedSubscriptionType.Free
        }, SegmentedSubscriptionType.Intelligence
    )
    // The selected index is the position of type in types, and a tap maps its index back through
    // the same list. Example: index 1 always reports Intelligence, and index 0 reports Premium or
    // Free depending on isPremium.
    H19SegmentedControl(
        types.map { SegmentedButton(stringResource(it.textRes)) },
        types.indexOf(type),
        { index -> onSelected(types[index]) },
        modifier
    )
}


/**
 * Stateless screen: a scaffold with a close button that calls onNavigateBack and an info action
 * that calls onOpenWhatsNew, with the body chosen by state.
 */
@Composable
fun OttoPaywallScreen(
    state: OttoPaywallUiState,
    onPurchase: (String) -> Unit,
    onNavigateBack: () -> Unit,
    onFetchOneTimeProducts: () -> Unit,
    onOpenIntelligencePaywall: () -> Unit,
    onOpenWhatsNew: () -> Unit,
    onSubscriptionTypeSelected: (SegmentedSubscriptionType) -> Unit,
) {
    H19Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            H19SimpleTopAppBar(
                stringResource(R.string.aiAssistant_paywallTitle),
                NavButtonStyle.CLOSE,
                onNavigateBack,
                TopAppBarAction(title = stringResource(R.string.general_info), onClick = onOpenWhatsNew, icon = ImageVector.vectorResource(R.drawable.ic_ds19_info))
            )
        },
        containerColor = colors.white
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .padding(horizontal = Spacing.Screen.horizontal),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Error retries by refetching the products, and Loading fills the area with a spinner.
            // Success passes onOpenIntelligencePaywall on as OttoPaywall's onUpgrade.
            when (state) {
                is OttoPaywallUiState.Error -> H19ErrorWithRetry(
                    modifier = Modifier.fillMaxSize(),
                    message = state.error.displayMessage(LocalContext.current),
                    onRetryClick = onFetchOneTimeProducts,
                )

                OttoPaywallUiState.Loading -> H19CircularProgress(Modifier.fillMaxSize())
                is OttoPaywallUiState.Success -> OttoPaywall(
                    state.ottoPaywallUi,
                    onPurchase,
                    onOpenIntelligencePaywall,
                    onSubscriptionTypeSelected
                )

            }
        }
    }
}
