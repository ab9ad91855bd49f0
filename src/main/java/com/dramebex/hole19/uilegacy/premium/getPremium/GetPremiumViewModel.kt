/*
 * Backs the premium paywall screen. It loads the PRO subscription products, runs the purchase,
 * restore and transfer flows, and reports results to analytics. Construction logs the teaser
 * opening, asks whether code redemption is enabled and starts the first product check.
 * checkSubscription fills `products` and the UI list through setProProducts, and onProPurchase
 * later reads that list. Every failure in purchase, restore or transfer goes through
 * onPurchaseError, which resets both loading flags and picks the side effect to emit.
 */
package com.dramebex.hole19.uilegacy.premium.getPremium

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.analytics.WelcomeFlowTapCancel
import com.dramebex.hole19.billing.BillingRepository
import com.dramebex.hole19.billing.InAppProduct
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.common.util.premium.PreemptivePromptDelegate
import com.dramebex.hole19.data.database.realm.user.models.UserAccountRealm
import com.dramebex.hole19.data.network.errors.exceptions.BillingException
import com.dramebex.hole19.data.preferences.PremiumPreferences
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase
import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.domain.exceptions.SubscriptionAlreadyOwnedException
import com.dramebex.hole19.domain.premium.models.PremiumProduct
import com.dramebex.hole19.domain.premium.models.PremiumSubscriptionStore
import com.dramebex.hole19.domain.premium.models.PurchaseReceipt
import com.dramebex.hole19.domain.premium.usecases.subscriptions.BuyPremiumUseCase
import com.dramebex.hole19.domain.premium.usecases.subscriptions.FetchPremiumProductsUseCase
import com.dramebex.hole19.domain.premium.usecases.subscriptions.RestorePremiumPurchaseUseCase
import com.dramebex.hole19.domain.premium.usecases.subscriptions.TransferPremiumSubscriptionUseCase
import com.dramebex.hole19.domain.user.models.UserReferral
import com.dramebex.hole19.domain.user.usecases.SyncUserFromServerUseCase
import com.dramebex.hole19.features.Feature
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import com.dramebex.hole19.uilegacy.premium.PremiumLevel
import com.dramebex.hole19.uilegacy.premium.PremiumProSubscriptionUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.core.utils.PluralTextResource
import hole19.core.utils.TextResource
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.logging.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

@HiltViewModel
class GetPremiumViewModel
@Inject
constructor(
    internal val userAccountRepository: UserAccountRepository,
    private val fetchInAppPremiumProductsUseCase: FetchPremiumProductsUseCase,
    internal val restorePremiumPurchaseUseCase: RestorePremiumPurchaseUseCase,
    private val buyPremiumUseCase: BuyPremiumUseCase,
    internal val transferPremiumSubscriptionUseCase: TransferPremiumSubscriptionUseCase,
    private val analyticsTracker: AnalyticsTracker,
    private val syncUserFromServerUseCase: SyncUserFromServerUseCase,
    private val premiumPreferences: PremiumPreferences,
    private val billingRepository: BillingRepository,
    private val isServerFeatureAvailableUseCase: IsServerFeatureAvailableUseCase,
    savedStateHandle: SavedStateHandle,
) : SideEffectViewModel<GetPremiumSideEffect>() {
    // A fixed list of nine extra PRO features, built on first access and then reused.
    val otherFeatures by
        lazy {
            listOf(
                PremiumFeature.HANDICAP_CALCULATOR,
                PremiumFeature.AUTO_CHANGE_HOLE,
                PremiumFeature.MATCH_PLAY,
                PremiumFeature.CLUB_RECOMMENDATION,
                PremiumFeature.CLUB_STATISTICS,
                PremiumFeature.PRIORITY_CUSTOMER_SERVICE,
                PremiumFeature.WATCH_MAPS,
                PremiumFeature.PLAYS_LIKE,
                PremiumFeature.DISTANCE_ARCS,
            )
        }

    // Starts as null, so proProducts below emits nothing until setProProducts has run once.
    private val _proProducts =
        MutableStateFlow<List<PremiumProSubscriptionUiModel>?>(
            null,
        )
    val proProducts = _proProducts.filterNotNull()

    // True when the billing store already holds active purchases. In that case no product list is
    // fetched.
    private val _hasPendingPurchases = MutableStateFlow<Boolean>(false)
    val hasPendingPurchases = _hasPendingPurchases.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    private val _isPurchaseLoading = MutableStateFlow(false)
    val isPurchaseLoading = _isPurchaseLoading.asStateFlow()

    // Filled together with _proProducts. onProPurchase and onPurchaseSuccess look product ids up
    // in this list.
    private var products: List<InAppProduct> = emptyList()
    // Remembered only for the failure analytics event. It stays empty when restore or transfer
    // fails before any purchase was started.
    private var currentProductId = ""
    internal var userReferral: UserReferral? = null

    // The source screen and skipWelcome flag come from the screen's saved state, so they survive
    // process recreation.
    private val sourceScreen: PremiumFromScreen = GetPremiumActivity.getFromScreen(savedStateHandle)
    private val skipWelcome = GetPremiumActivity.getSkipWelcome(savedStateHandle)

    init {
        // Analytics failures are only logged here. They never reach the UI.
        viewModelScope.launch(CoroutineExceptionHandler { _, t -> Log.e(t) }) {
            analyticsTracker.track(
                AnalyticsEvent.PremiumTeaserOpened(
                    fromScreen = sourceScreen,
                    isFreeTrial = premiumPreferences.isEligibleForFreeTrial(),
                    isRedeemedPremium = false,
                ),
            )
        }
        // Tells the UI whether to offer code redemption, based on the server feature check.
        viewModelScope.launch(CoroutineExceptionHandler { _, t -> Log.e(t) }) {
            val enabled = isServerFeatureAvailableUseCase(Feature.REDEEM_PREMIUM_CODE)
            emitSideEffect(GetPremiumSideEffect.RedeemCodeEnabled(enabled))
        }
        // Stores the current time as the last preemptive prompt time each time this view model is
        // created.
        premiumPreferences.setLastPreemptivePromptShownAt(System.currentTimeMillis())
        checkSubscription()
    }

    fun checkSubscription() {
        // Any failure, in the referral lookup or the product fetch, becomes a
        // ShowSubscriptionError carrying the parsed billing error. The error is emitted from a new
        // coroutine in viewModelScope.
        viewModelScope.launch(
            CoroutineExceptionHandler { _, t ->
                viewModelScope.launch {
                    emitSideEffect(
                        GetPremiumSideEffect.ShowSubscriptionError(BillingException.parseError(t)),
                    )
                }
            },
        ) {
            withLoading {
                userReferral = userAccountRepository.getUserReferral()
                // A null result means pending purchases exist. The product list is then left
                // unchanged, and hasPendingPurchases tells the UI why.
                fetchPremiumProducts(false)?.let { setProProducts(it) }
            }
        }
    }

    // Passing true skips the active-purchase query and always fetches products. The only call site
    // passes false, so pending purchases are always checked first.
    internal suspend fun fetchPremiumProducts(forceUpgradeToInitialOffer: Boolean): List<InAppProduct>? {
        val hasPendingPurchases =
            !forceUpgradeToInitialOffer &&
                billingRepository
                    .queryActivePurchases()
                    .isNotEmpty()

        // Updated before the fetch, so the UI sees the pending state even if the product request
        // later fails.
        _hasPendingPurchases.update { hasPendingPurchases }

        if (!hasPendingPurchases) {
            // Only PRO-level product ids are requested.
            val premiumProducts =
                PreemptivePromptDelegate.productsFromLevel(
                    PremiumLevel.PRO,
                )

            return fetchInAppPremiumProductsUseCase(premiumProducts.toList())
        }

        return null
    }

    // productId must be one of the ids passed to setProProducts. first throws
    // NoSuchElementException for any other id, and it throws on the caller's thread before any
    // coroutine starts.
    fun onProPurchase(
        activity: AppCompatActivity,
        productId: String,
    ) {
        currentProductId = productId

        val product = products.first { it.id == productId }

        analyticsTracker.trackPremiumClickBuy(
            fromScreen = sourceScreen,
            productId = product.id,
            price = product.priceDetails.priceDueNow,
        )
        // Errors from the billing flow go to onPurchaseError, which also clears
        // _isPurchaseLoading.
        viewModelScope.launch(
            CoroutineExceptionHandler { _, t ->
                viewModelScope.launch { onPurchaseError(t) }
            },
        ) {
            _isPurchaseLoading.update { true }
            // If the first call returns no purchase, the code waits for billing updates and
            // registers the purchase from there. A null result from both means no success handling
            // runs, and only the loading flag is cleared.
            val newPurchase =
                buyPremiumUseCase.getActivePurchaseOrLaunchPurchaseFlow(
                    activity,
                    productId,
                    PremiumLevel.PRO,
                ) ?: buyPremiumUseCase.awaitUpdatesAndRegisterPurchase()

            newPurchase?.let { onPurchaseSuccess(it) }
            _isPurchaseLoading.update { false }
        }
    }

    internal suspend fun onPurchaseSuccess(purchaseReceipt: PurchaseReceipt) {
        // firstOrNull is used because the receipt may name a product that is not in the loaded
        // list. In that case the free-trial event below is skipped.
        val product = products.firstOrNull { it.id == purchaseReceipt.productId }

        // With no referral the referrer is sent as an empty string. The campaign id is sent only
        // when the referral has not yet converted, so a referral with converted = true yields a
        // null campaignId.
        val referrerId = userReferral?.referrerId.orEmpty()
        val campaignId = userReferral?.takeUnless { it.converted }?.campaignId

        val isFreeTrial = premiumPreferences.isEligibleForFreeTrial()

        analyticsTracker.trackPremiumPurchaseSuccess(
            fromScreen = sourceScreen,
            productId = purchaseReceipt.productId,
            premiumLevel = PremiumLevel.PRO,
            isFreeTrial = isFreeTrial,
            referredBy = referrerId,
            campaignId = campaignId,
        )

        // Only purchases of a product that has a free trial send this second event with the
        // receipt and signature.
        if (product?.isFreeTrial() == true) {
            analyticsTracker.trackPremiumFreeTrialPurchaseSuccess(
                productId = purchaseReceipt.productId,
                userIdH19 = purchaseReceipt.userId,
                currencyCode = product.priceDetails.totalPrice.currencyCode,
                receipt = purchaseReceipt.receipt,
                signature = purchaseReceipt.signature,
                referredBy = referrerId,
                campaignId = campaignId,
            )
        }

        if (!skipWelcome) {
            emitSideEffect(GetPremiumSideEffect.NavigateToWelcomePremium)
        } else {
            // Fetch user for the changes
            val result =
                try {
                    // The user is synced so that local data reflects the new premium state before
                    // the screen is told the conversion happened.
                    Result.success(syncUserFromServerUseCase().await())
                } catch (e: CancellationException) {
                    // Cancellation is rethrown rather than turned into a failure Result, so a
                    // cleared view model does not report a subscription error.
                    throw e
                } catch (t: Throwable) {
                    Result.failure<UserAccountRealm>(t)
                }
            result.onSuccess {
                emitSideEffect(GetPremiumSideEffect.UserConvertedToPremium)
            }.onFailure { t ->
                Log.e(t, true)
                emitSideEffect(
                    GetPremiumSideEffect.ShowSubscriptionError(),
                )
            }
        }
    }

    // Clears both loading flags, because the failure may come from a purchase, a restore or a
    // transfer.
    private fun onPurchaseError(t: Throwable) {
        _isLoading.update { false }
        _isPurchaseLoading.update { false }
        Log.e(t)

        // The store is always reported as Google. A null exception message is sent as "Generic
        // Error".
        analyticsTracker.track(
            AnalyticsEvent.PremiumPurchaseFailed(
                productStore = PremiumSubscriptionStore.GOOGLE.key,
                errorReason = t.message ?: "Generic Error",
                productId = currentProductId,
                false,
            ),
        )

        // Play Store errors are logged and tracked but produce no side effect.
        if (t is BillingException.PlayStoreException) {
            // Play Store errors are not shown here
        } else if (t is SubscriptionAlreadyOwnedException) {
            emitSideEffect(
                GetPremiumSideEffect.ShowTransferSubscriptionAction(
                    message = t.displayMessage(),
                ),
            )
        } else if (t is H19Exception) {
            emitSideEffect(
                GetPremiumSideEffect.ShowSubscriptionError(
                    t.displayMessage(),
                ),
            )
        } else {
            emitSideEffect(
                GetPremiumSideEffect.ShowSubscriptionError(
                    TextResource.fromStringId(R.string.premium_errorTryAgainDescription),
                ),
            )
        }
    }

    // Shows the general loading state instead of the purchase one. Failures share the purchase
    // error handling.
    fun onRestorePremiumClick() {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, t ->
                viewModelScope.launch { onPurchaseError(t) }
            },
        ) {
            withLoading {
                restorePremiumPurchaseUseCase()
            }
        }
    }

    // Usually reached from the ShowTransferSubscriptionAction offered in onPurchaseError.
    fun transferSubscription() {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, t ->
                viewModelScope.launch { onPurchaseError(t) }
            },
        ) {
            withLoading {
                transferPremiumSubscriptionUseCase()
            }
        }
    }

    // The flag is cleared only when block returns normally. Error paths that go through
    // onPurchaseError reset it there.
    private suspend fun withLoading(block: suspend () -> Unit) {
        _isLoading.update { true }
        block()
        _isLoading.update { false }
    }

    // Sets the lookup list and the UI list together, so ids shown on screen can always be found by
    // onProPurchase.
    internal fun setProProducts(products: List<InAppProduct>) {
        this.products = products
        _proProducts.update {
            products.map { product ->
                val productType = PremiumProduct.fromId(product.id)
                // Every product id must map to a PremiumProduct, because `productType!!` throws
                // otherwise.
                PremiumProSubscriptionUiModel(
                    productId = product.id,
                    style =
                        PremiumProSubscriptionUiModel.Style(
                            title = TextResource.fromStringId(productType!!.style.titleRes),
                            price =
                                TextResource.fromText(
                                    product.priceDetails.actualPriceLabel,
                                ),
                            buttonText =
                                if (product.isFreeTrial()) {
                                    // A free-trial product must also carry freeTrial details. For
                                    // a 7-day trial the button reads the premium_tryFree text,
                                    // formatted with the duration_days plural for 7.
                                    TextResource.fromFormatter(
                                        R.string.premium_tryFree,
                                        PluralTextResource(
                                            R.plurals.duration_days,
                                            product.freeTrial!!.periodInDays,
                                        ),
                                    )
                                } else {
                                    TextResource.fromStringId(R.string.premium_goPremium)
                                },
                        ),
                    isBestValue = product.isBestValue(),
                )
            }
        }
    }

    // Records a cancel tap on the paywall step of the welcome flow.
    fun trackWelcomeFlowPremiumCancelled() {
        analyticsTracker.track(AnalyticsEvent.WelcomeTapCancel(WelcomeFlowTapCancel.PAYWALL))
    }
}
