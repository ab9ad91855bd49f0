/*
 * Drives the Intelligence paywall. On creation it reads the user account and the active Play
 * subscriptions, then either finishes the screen, offers a restore, or shows the product list
 * (empty or priced). The screen state lives in _paywallProductsState, and one-off actions such as
 * finishing, navigating, opening a browser or showing an error go out as side effects. Purchase,
 * restore and transfer each set Loading, run in viewModelScope, and end in onPurchaseSuccess or
 * onPurchaseError. paywallProducts keeps the last list shown, so a cancel or failure can put it
 * back and a buy request can look up its price.
 */
package com.dramebex.hole19.ui.premium.intelligence

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.PremiumPaywallType
import com.dramebex.hole19.billing.BillingRepository
import com.dramebex.hole19.billing.InAppProduct
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.data.network.errors.exceptions.BillingException
import com.dramebex.hole19.data.network.utils.endpoint.EndpointManager
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase
import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.domain.exceptions.SubscriptionAlreadyOwnedException
import com.dramebex.hole19.domain.premium.models.PremiumProduct
import com.dramebex.hole19.domain.premium.models.PurchaseReceipt
import com.dramebex.hole19.domain.premium.usecases.subscriptions.BuyPremiumUseCase
import com.dramebex.hole19.domain.premium.usecases.subscriptions.FetchPremiumProductsUseCase
import com.dramebex.hole19.domain.premium.usecases.subscriptions.RestorePremiumPurchaseUseCase
import com.dramebex.hole19.domain.premium.usecases.subscriptions.TransferPremiumSubscriptionUseCase
import com.dramebex.hole19.domain.user.usecases.SyncUserFromServerUseCase
import com.dramebex.hole19.features.Feature
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import com.dramebex.hole19.uilegacy.premium.PremiumTier
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.core.utils.TextResource
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class IntelligencePaywallViewModel @Inject constructor(
    private val buyPremiumUseCase: BuyPremiumUseCase,
    private val fetchPremiumProductsUseCase: FetchPremiumProductsUseCase,
    private val billingRepository: BillingRepository,
    private val userAccountRepository: UserAccountRepository,
    private val restorePremiumPurchaseUseCase: RestorePremiumPurchaseUseCase,
    private val transferPremiumSubscriptionUseCase: TransferPremiumSubscriptionUseCase,
    private val syncUserFromServerUseCase: SyncUserFromServerUseCase,
    private val endpointManager: EndpointManager,
    private val analyticsTracker: AnalyticsTracker,
    private val isServerFeatureAvailableUseCase: IsServerFeatureAvailableUseCase,
    savedStateHandle: SavedStateHandle,
) : SideEffectViewModel<IntelligencePaywallSideEffect>() {

    /**
     * Read once from saved state and passed as fromScreen to each analytics event here: teaser
     * opened, click buy and purchase success.
     */
    private val sourceScreen = IntelligencePaywallActivity.getFromScreen(savedStateHandle)

    /**
     * Starts as Loading, so progress shows until intelligencePaywallProducts settles on Finish,
     * RestorePurchase, DisplayProducts or Error.
     */
    private val _paywallProductsState =
        MutableStateFlow<IntelligencePaywallUiState>(IntelligencePaywallUiState.Loading)

    val paywallProductsState = _paywallProductsState.asStateFlow()

    /**
     * Starts as an empty list, then holds one entry per PremiumFeature with its title and tier; it
     * does not depend on the account or on billing.
     */
    val featuresComparisonState =
        stateFlow<List<IntelligenceFeatureComparison>>(initialValue = emptyList()) {
            val intelligenceFeatures = PremiumFeature.allFeatures().map { feature ->
                IntelligenceFeatureComparison(
                    titleResId = feature.title,
                    premiumTier = feature.premiumTier,
                )
            }
            emit(intelligenceFeatures)
        }

    /**
     * Written only by setIntelligenceProducts and empty until products load. Read to redisplay
     * products after a cancel or failure, and to find priceDueNow for a buy request.
     */
    private var paywallProducts: List<IntelligencePaywallProduct> = emptyList()

    /**
     * Product loading is launched before the teaser-opened event is tracked; eligibleIntroOffer is
     * always sent as false.
     */
    init {
        intelligencePaywallProducts()
        analyticsTracker.track(
            AnalyticsEvent.IntelligenceTeaserOpened(
                fromScreen = sourceScreen,
                eligibleIntroOffer = false,
            ),
        )
    }

    /**
     * Returns false only when the account has a premium subscription that is neither from Google
     * nor promotional. For example, isFromGoogle=false and isPromotional=false gives false, while
     * having no subscription, a Google one or a promotional one gives true.
     */
    private suspend fun canPurchaseViaPlayStore(): Boolean {
        val userAccount = userAccountRepository.getUserAccount()
        val premiumSubscription = userAccount.premiumSubscription
        return !(premiumSubscription != null && !premiumSubscription.isFromGoogle && !premiumSubscription.isPromotional)
    }

    /**
     * Leaves the transfer prompt by going back to the restore option, not to the product list.
     */
    fun cancelTransferSubscription() {
        _paywallProductsState.update {
            IntelligencePaywallUiState.RestorePurchase
        }
    }

    /**
     * The checks run in a fixed order: an account with the plan finishes the screen; otherwise an
     * active Play purchase of an Intelligence id offers a restore; otherwise an account that
     * cannot buy through Play gets an empty list; only then are products fetched. Any exception
     * becomes the Error state.
     */
    private fun intelligencePaywallProducts() {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, exception ->
                Log.e(exception)
                viewModelScope.launch {
                    _paywallProductsState.update {
                        IntelligencePaywallUiState.Error(exception.asH19Exception())
                    }
                }
            },
        ) {
            val userAccount = userAccountRepository.getUserAccount()

            if (userAccount.hasIntelligencePlan()) {
                emitSideEffect(IntelligencePaywallSideEffect.Finish)
                return@launch
            }

            val purchases = billingRepository.queryActiveSubscriptionPurchases()
            val hasIntelligenceAlreadyPurchased =
                purchases.any { PremiumProduct.intelligenceIds().contains(it.productId) }

            // The store holds an Intelligence subscription that the account does not show, so
            // restore is offered instead of a second purchase.
            if (!userAccount.hasIntelligencePlan() && hasIntelligenceAlreadyPurchased) {
                _paywallProductsState.update {
                    IntelligencePaywallUiState.RestorePurchase
                }
                return@launch
            }

            if (!canPurchaseViaPlayStore()) {
                // DisplayProducts is still set, with no rows, so the screen leaves Loading; a
                // later buy request from this account opens the web subscriptions page instead.
                setIntelligenceProducts(emptyList(), false)
                return@launch
            }

            val intelligenceProducts = PremiumProduct.intelligenceProducts()
            val fetchedProducts =
                fetchPremiumProductsUseCase(intelligenceProducts.toList(), PremiumTier.Intelligence)
            // This flag controls whether non-monthly products get a per-month price label.
            val showPromotionalLabels = isServerFeatureAvailableUseCase(Feature.SHOW_INTELLIGENCE_PAYWALL_MONTHLY_PRICES)
            setIntelligenceProducts(fetchedProducts, showPromotionalLabels)
        }
    }

    private fun setIntelligenceProducts(
        list: List<InAppProduct>,
        showPromotionalLabels: Boolean,
    ) {
        // Products are sorted by total price, highest first. checkNotNull throws
        // IllegalStateException for a fetched id that PremiumProduct.fromId does not know; from
        // intelligencePaywallProducts that exception ends in the Error state. The monthly product
        // gets a null monthlyPrice even when the flag is on.
        paywallProducts = list
            .sortedByDescending { it.priceDetails.totalPrice.amount }
            .map { inAppProduct ->
                val h19Product = checkNotNull(PremiumProduct.fromId(inAppProduct.id))

                IntelligencePaywallProduct(
                    id = h19Product.id,
                    titleResId = h19Product.titleRes,
                    price = inAppProduct.priceDetails.actualPriceLabel,
                    monthlyPrice = if (showPromotionalLabels && h19Product != PremiumProduct.INTELLIGENCE_MONTHLY) {
                        inAppProduct.priceDetails.pricePerMonth.toHumanReadable()
                    } else {
                        null
                    },
                    isSmartestChoice = inAppProduct.isBestValue,
                    priceDueNow = inAppProduct.priceDetails.priceDueNow,
                )
            }

        // The state receives the same list that was just cached, so later redisplays match what
        // the user saw.
        _paywallProductsState.update {
            IntelligencePaywallUiState.DisplayProducts(paywallProducts)
        }
    }

    /**
     * Sets Loading, then asks the use case for an existing active purchase or launches the Play
     * flow. A returned purchase counts as success at once. Otherwise it waits for the registered
     * update, and a null receipt is treated as a cancel that shows the products again.
     */
    private fun launchIntelligenceFlow(activity: Activity, productId: String) {
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
            Log.e(exception)
            viewModelScope.launch {
                _paywallProductsState.update {
                    IntelligencePaywallUiState.DisplayProducts(paywallProducts)
                }
                // Products are restored first so onPurchaseError can still replace them with the
                // TransferSubscription state for an already-owned subscription.
                onPurchaseError(exception)
            }
        }

        viewModelScope.launch(coroutineExceptionHandler) {
            _paywallProductsState.update {
                IntelligencePaywallUiState.Loading
            }

            val activePurchase = buyPremiumUseCase.getActivePurchaseOrLaunchPurchaseFlow(
                activity = activity,
                productId = productId,
                premiumTier = PremiumTier.Intelligence,
            )

            when {
                activePurchase != null -> onPurchaseSuccess(activePurchase)
                else -> {
                    val purchaseReceipt = buyPremiumUseCase.awaitUpdatesAndRegisterPurchase()

                    when {
                        purchaseReceipt != null -> onPurchaseSuccess(purchaseReceipt)
                        else -> {
                            Log.d("Intelligence purchase canceled: no active purchase after flow")
                            _paywallProductsState.update {
                                IntelligencePaywallUiState.DisplayProducts(paywallProducts)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Failures in this coroutine are only logged and do not change the screen state. When Play
     * purchase is not allowed, the web subscriptions URL is opened. Otherwise a non-premium
     * account that has an active Play Pro purchase first has it transferred, with a session sync.
     * If the transfer throws, no purchase flow starts. A null productId can still trigger the
     * transfer but never a purchase.
     */
    fun onIntelligencePurchaseRequested(activity: Activity, productId: String?) {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, exception ->
                Log.e(exception)
            },
        ) {
            val userAccount = userAccountRepository.getUserAccount()
            val hasProPurchaseAlreadyPurchased =
                billingRepository.queryActiveSubscriptionPurchases()
                    .any { PremiumProduct.proIds().contains(it.productId) }

            when {
                canPurchaseViaPlayStore().not() -> {
                    val subscriptionsWebUrl = endpointManager.endpoint.premiumSubscriptionsUrl
                    emitSideEffect(IntelligencePaywallSideEffect.OpenExternalBrowser(subscriptionsWebUrl))
                }

                else -> {
                    if (!userAccount.isPremium && hasProPurchaseAlreadyPurchased) {
                        transferPremiumSubscription(
                            refreshUserSession = true,
                        )
                    }

                    productId?.let {
                        // An id not found in paywallProducts makes first throw; the handler above
                        // logs it, and no click is tracked and no flow starts.
                        val paywallProduct = paywallProducts.first { product -> product.id == it }
                        analyticsTracker.trackPremiumClickBuy(
                            type = PremiumPaywallType.INTELLIGENCE,
                            fromScreen = sourceScreen,
                            productId = it,
                            price = paywallProduct.priceDueNow,
                        )
                        // launchIntelligenceFlow starts its own coroutine, so its failures reach
                        // its own handler and not the one in this method.
                        launchIntelligenceFlow(activity, it)
                    }
                }
            }
        }
    }

    /**
     * Branches are checked in order and the first matching type wins. A PlayStoreException leaves
     * the state that the caller set. An already-owned subscription switches to the transfer prompt
     * with its message. Any other H19Exception shows its own message, and every other throwable
     * shows the generic try-again text.
     */
    private fun onPurchaseError(e: Throwable) {
        Log.e(e)

        when (e) {
            is BillingException.PlayStoreException -> {
                // No-op
            }
            is SubscriptionAlreadyOwnedException -> {
                _paywallProductsState.update {
                    IntelligencePaywallUiState.TransferSubscription(
                        IntelligenceTransferSubscriptionState(
                            message = e.displayMessage(),
                        ),
                    )
                }
            }
            is H19Exception -> {
                emitSideEffect(IntelligencePaywallSideEffect.ShowSubscriptionError(e.displayMessage()))
            }
            else -> {
                emitSideEffect(
                    IntelligencePaywallSideEffect.ShowSubscriptionError(
                        TextResource.fromStringId(R.string.premium_errorTryAgainDescription),
                    ),
                )
            }
        }
    }

    /**
     * Tracks with isIntro false and sessionsCount null, then navigates. The screen state is not
     * changed, so Loading stays until navigation takes effect.
     */
    private fun onPurchaseSuccess(purchaseReceipt: PurchaseReceipt) {
        Log.d("Intelligence purchase successful: ${purchaseReceipt.productId}")

        analyticsTracker.trackPremiumPurchaseSuccess(
            type = PremiumPaywallType.INTELLIGENCE,
            fromScreen = sourceScreen,
            productId = purchaseReceipt.productId,
            premiumTier = PremiumTier.Intelligence,
            isIntro = false,
            sessionsCount = null,
        )

        emitSideEffect(IntelligencePaywallSideEffect.NavigateToWelcomePremium)
    }

    fun onRestoreSubscription() {
        // A restore failure goes through onPurchaseError, so an already-owned error moves to the
        // transfer prompt and a PlayStoreException leaves Loading in place.
        viewModelScope.launch(
            CoroutineExceptionHandler { _, exception ->
                Log.e(exception)
                viewModelScope.launch {
                    onPurchaseError(exception)
                }
            },
        ) {
            _paywallProductsState.update { IntelligencePaywallUiState.Loading }
            val purchaseReceipt = restorePremiumPurchaseUseCase()

            // Only a non-null receipt leads to the success tracking and navigation; with nothing to
            // restore the restore option is shown again.
            if (purchaseReceipt != null) {
                onPurchaseSuccess(purchaseReceipt)
            } else {
                _paywallProductsState.update { IntelligencePaywallUiState.RestorePurchase }
            }
        }
    }

    fun transferSubscription() {
        // The user has confirmed the transfer from the prompt. No session sync is requested here,
        // and a returned receipt always leads to success tracking and navigation.
        viewModelScope.launch(
            CoroutineExceptionHandler { _, exception ->
                Log.e(exception)
                viewModelScope.launch {
                    onPurchaseError(exception)
                }
            },
        ) {
            _paywallProductsState.update { IntelligencePaywallUiState.Loading }
            val purchaseReceipt = transferPremiumSubscription(refreshUserSession = false)

            onPurchaseSuccess(purchaseReceipt)
        }
    }

    /**
     * The sync runs only after the transfer returns, so a failed transfer never triggers it. Only
     * the purchase-request path passes true.
     */
    private suspend fun transferPremiumSubscription(refreshUserSession: Boolean): PurchaseReceipt {
        val purchaseReceipt = transferPremiumSubscriptionUseCase()

        if (refreshUserSession) {
            syncUserFromServerUseCase()
        }

        return purchaseReceipt
    }
}
