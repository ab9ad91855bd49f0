/*
 * Drives the Pro paywall screen. It reads the source screen, variant and skip-welcome flag from
 * saved state, loads Pro subscription products and maps them to UI models, and runs purchase,
 * restore and transfer flows through the billing use cases. Ongoing screen state goes out through
 * StateFlows, while one-off outcomes such as navigation or errors go out as side effects. Each
 * flow runs in viewModelScope with its own CoroutineExceptionHandler, and purchase, restore and
 * transfer failures all end in onPurchaseError. setProProducts must have filled the product cache
 * before onProPurchase, which looks the tapped id up in it.
 */
package com.dramebex.hole19.uilegacy.premium.getPremium

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.analytics.PremiumPaywallType
import com.dramebex.hole19.billing.BillingClientException
import com.dramebex.hole19.billing.BillingRepository
import com.dramebex.hole19.billing.InAppProduct
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.common.util.premium.PreemptivePromptDelegate
import com.dramebex.hole19.data.network.errors.exceptions.BillingException
import com.dramebex.hole19.data.preferences.PremiumPreferences
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.features.Feature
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
import com.dramebex.hole19.uilegacy.premium.PremiumProSubscriptionUi
import com.dramebex.hole19.uilegacy.premium.PremiumTier
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.core.utils.PluralTextResource
import hole19.core.utils.TextResource
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.logging.Log
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt supplies the constructor dependencies, and the SavedStateHandle carries the screen
 * arguments read into the fields below.
 */
@HiltViewModel
internal class ProPaywallViewModel @Inject constructor(
    internal val userAccountRepository: UserAccountRepository,
    private val fetchPremiumProductsUseCase: FetchPremiumProductsUseCase,
    private val restorePremiumPurchaseUseCase: RestorePremiumPurchaseUseCase,
    private val buyPremiumUseCase: BuyPremiumUseCase,
    internal val transferPremiumSubscriptionUseCase: TransferPremiumSubscriptionUseCase,
    private val analyticsTracker: AnalyticsTracker,
    private val syncUserFromServerUseCase: SyncUserFromServerUseCase,
    private val premiumPreferences: PremiumPreferences,
    private val billingRepository: BillingRepository,
    private val isServerFeatureAvailableUseCase: IsServerFeatureAvailableUseCase,
    savedStateHandle: SavedStateHandle,
) : SideEffectViewModel<ProPaywallSideEffect>() {

    private val sourceScreen = ProPaywallActivity.getFromScreen(savedStateHandle)
    internal val variant = ProPaywallActivity.getVariant(savedStateHandle)
    /**
     * This when is an expression with no else branch, so it must cover every ProPaywallVariant;
     * adding a variant will not compile until it is mapped here.
     */
    private val paywallType = when (variant) {
        ProPaywallVariant.VIDEO -> PremiumPaywallType.VIDEO
        ProPaywallVariant.STANDARD -> PremiumPaywallType.STANDARD
    }

    private val skipWelcome = ProPaywallActivity.getSkipWelcome(savedStateHandle)
    /**
     * Filled only by setProProducts; onProPurchase and onPurchaseSuccess look products up in it by
     * id.
     */
    private var products: List<InAppProduct> = emptyList()
    /**
     * Set during checkSubscription; its referrerId decides referral pricing and is passed to the
     * purchase analytics.
     */
    internal var userReferral: UserReferral? = null
    /**
     * Last product id passed to onProPurchase, reported in PremiumPurchaseFailed; it stays empty
     * if a restore or transfer fails before any purchase tap.
     */
    private var currentProductId = ""

    /**
     * Starts as null and is filtered out, so collectors receive nothing until the first product
     * list is set. The filtered result is a plain Flow with no current value.
     */
    private val _proProducts = MutableStateFlow<List<PremiumProSubscriptionUi>?>(null)
    val proProducts = _proProducts
        .asStateFlow()
        .filterNotNull()

    /**
     * True when a non-referral user already has active subscription purchases, in which case no
     * products are fetched.
     */
    private val _hasPendingPurchases = MutableStateFlow(false)
    val hasPendingPurchases = _hasPendingPurchases.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    /**
     * Separate from isLoading and covers only the store purchase flow started by onProPurchase.
     */
    private val _isPurchaseLoading = MutableStateFlow(false)
    val isPurchaseLoading = _isPurchaseLoading.asStateFlow()

    internal val _showSocialProof = MutableStateFlow(false)
    val showSocialProof = _showSocialProof.asStateFlow()

    init {
        // Tracking runs in its own coroutine and only logs its errors, so a failure here does not
        // stop product loading.
        viewModelScope.launch(
            context = CoroutineExceptionHandler { _, throwable ->
                Log.e(throwable, true)
            },
        ) {
            analyticsTracker.track(
                AnalyticsEvent.PremiumTeaserOpened(
                    type = paywallType,
                    fromScreen = sourceScreen,
                    eligibleIntroOffer = premiumPreferences.isEligibleForFreeTrial(),
                    isSuperwall = false,
                ),
            )
            // Records the current time in epoch milliseconds as the moment a preemptive prompt was
            // last shown.
            premiumPreferences.setLastPreemptivePromptShownAt(System.currentTimeMillis())
        }

        // Starts loading at once, alongside the tracking coroutine rather than after it.
        checkSubscription()
    }

    fun checkSubscription() {
        viewModelScope.launch(
            context = CoroutineExceptionHandler { _, throwable ->
                val error = BillingException.parseError(throwable)
                analyticsTracker.track(
                    AnalyticsEvent.PremiumTeaserLoadFail(
                        type = paywallType,
                        fromScreen = sourceScreen
                    )
                )
                emitSideEffect(ProPaywallSideEffect.ShowSubscriptionError(error))
            },
        ) {
            withLoading {
                // The social proof flag is fetched concurrently with the account and products and
                // awaited last, so it does not hold up the product list.
                val showSocialProofAsync = async {
                    isServerFeatureAvailableUseCase.invoke(Feature.SHOW_SOCIAL_PROOF_ONBOARDING_PAYWALL)
                }
                userReferral = userAccountRepository.getUserAccount().userReferral
                // A missing referral or blank referrerId counts as no referral: a null
                // userReferral gives "", and "  " is blank too, so isReferral is false in both
                // cases.
                val referrerId = userReferral?.referrerId ?: ""
                val isReferral = !referrerId.isBlank()
                // A null result (active subscriptions found) leaves the product flow unset, so it
                // emits nothing.
                fetchPremiumProducts(isReferral)?.let { setProProducts(it, isReferral) }
                _showSocialProof.value = showSocialProofAsync.await()
            }
        }
    }

    internal suspend fun fetchPremiumProducts(isReferral: Boolean): List<InAppProduct>? {
        // Referral users skip the store query and always get products. Otherwise any active
        // subscription purchase on the device sets hasPendingPurchases to true and returns null.
        val hasActiveSubscriptions = if (isReferral) {
            false
        } else {
            billingRepository.queryActiveSubscriptionPurchases().isNotEmpty()
        }
        _hasPendingPurchases.update { hasActiveSubscriptions }

        if (!hasActiveSubscriptions) {
            // The Pro tier's product entitlements come from the delegate and are passed to the use
            // case as a list along with the tier.
            val productsEntitlements = PreemptivePromptDelegate.productsFromTier(
                PremiumTier.Pro,
            )

            return fetchPremiumProductsUseCase.invoke(
                productsEntitlements.toList(),
                PremiumTier.Pro,
            )
        }
        return null
    }

    fun onProPurchase(activity: Activity, productId: String) {
        this.currentProductId = productId

        // productId must be in the cached products; first throws NoSuchElementException otherwise,
        // before any coroutine starts.
        val product = products.first { it.id == productId }
        analyticsTracker.trackPremiumClickBuy(
            type = paywallType,
            fromScreen = sourceScreen,
            productId = product.id,
            price = product.priceDetails.priceDueNow,
        )

        viewModelScope.launch(
            context = CoroutineExceptionHandler { _, throwable -> onPurchaseError(throwable) },
        ) {
            _isPurchaseLoading.update { true }
            // A non-null receipt from an existing active purchase is treated as success right
            // away. Otherwise the launched flow's result is awaited and registered, and a null
            // receipt ends without any side effect.
            val recoveryReceipt = buyPremiumUseCase.getActivePurchaseOrLaunchPurchaseFlow(
                activity,
                productId,
                premiumTier = PremiumTier.Pro,
            )
            if (recoveryReceipt != null) {
                onPurchaseSuccess(recoveryReceipt)
            } else {
                val receipt = buyPremiumUseCase.awaitUpdatesAndRegisterPurchase()
                if (receipt != null) {
                    onPurchaseSuccess(receipt)
                }
            }
            // Reached only when nothing throws; on an exception, onPurchaseError clears the flag.
            _isPurchaseLoading.update { false }
        }
    }

    internal suspend fun onPurchaseSuccess(receipt: PurchaseReceipt) {
        // The product can be null when the receipt's id is not cached, in which case the
        // free-trial event below is skipped.
        val product = products.find { it.id == receipt.productId }
        val referrerId = userReferral?.referrerId ?: ""

        // A completed purchase uses up free-trial eligibility.
        premiumPreferences.setIsEligibleForFreeTrial(false)
        analyticsTracker.trackPremiumPurchaseSuccess(
            type = paywallType,
            fromScreen = sourceScreen,
            productId = receipt.productId,
            premiumTier = PremiumTier.Pro,
            isIntro = premiumPreferences.isEligibleForFreeTrial(),
            sessionsCount = referrerId,
        )
        // The free-trial event fires only for cached free-trial products and reports the currency
        // of the total price.
        if (product?.isFreeTrial == true) {
            analyticsTracker.trackPremiumFreeTrialPurchaseSuccess(
                productId = receipt.productId,
                userId = receipt.userId,
                currencyCode = product.priceDetails.totalPrice.currencyCode,
                originalReceipt = receipt.receipt,
                signature = receipt.signature,
                sessionsCount = referrerId,
            )
        }

        // With skipWelcome set, the user is synced from the server before the conversion side
        // effect. A sync failure is logged and shown as a generic subscription error, while
        // cancellation is rethrown so it still propagates.
        if (skipWelcome) {
            try {
                syncUserFromServerUseCase.invoke()
                emitSideEffect(ProPaywallSideEffect.UserConvertedToPremium)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Log.e(e, true)
                emitSideEffect(ProPaywallSideEffect.ShowSubscriptionError())
            }
        } else {
            // Without skipWelcome, the welcome screen is shown and no sync happens here.
            emitSideEffect(ProPaywallSideEffect.NavigateToWelcomePremium)
        }
    }

    fun onRestorePremiumClick() {
        // Restore failures share the purchase error path, including tracking as a purchase
        // failure.
        viewModelScope.launch(
            context = CoroutineExceptionHandler { _, throwable -> onPurchaseError(throwable) },
        ) {
            withLoading {
                val result = restorePremiumPurchaseUseCase.invoke()
                // No receipt means no active subscription was found to restore.
                if (result != null) {
                    emitSideEffect(ProPaywallSideEffect.UserConvertedToPremium)
                } else {
                    emitSideEffect(ProPaywallSideEffect.ShowActiveSubscriptionNotFound)
                }
            }
        }
    }

    private fun onPurchaseError(e: Throwable) {
        // Both loading flags are reset here because withLoading and onProPurchase only clear them
        // on normal completion.
        _isLoading.update { false }
        _isPurchaseLoading.update { false }
        Log.e(e)

        // The store is always reported as Google, with the reason worked out by
        // purchaseFailureReason.
        analyticsTracker.track(
            AnalyticsEvent.PremiumPurchaseFailed(
                type = paywallType,
                store = PremiumSubscriptionStore.GOOGLE.key,
                reason = purchaseFailureReason(e),
                productId = currentProductId,
                isSuperwall = false,
            ),
        )

        // No error is shown for Play Store exceptions
        if (e is BillingException.PlayStoreException) {
            // Play Store exceptions are still logged and tracked above before this early return.
            return
        }

        // This check runs before the H19Exception branch so an already-owned subscription leads to
        // the transfer action instead of a plain error.
        if (e is SubscriptionAlreadyOwnedException) {
            emitSideEffect(
                ProPaywallSideEffect.ShowTransferSubscriptionAction(e.displayMessage()),
            )
            return
        }
        // H19Exception carries its own display message; any other throwable gets the generic
        // try-again text.
        if (e is H19Exception) {
            emitSideEffect(ProPaywallSideEffect.ShowSubscriptionError(e.displayMessage()))
        } else {
            emitSideEffect(
                ProPaywallSideEffect.ShowSubscriptionError(
                    TextResource.fromFormatter(R.string.premium_errorTryAgainDescription),
                ),
            )
        }
    }

    /**
     * Example: a PlayStoreException whose cause is a BillingClientException yields that cause's
     * reason; any other cause yields "Generic Error", as does any other throwable with a null
     * message.
     */
    fun purchaseFailureReason(e: Throwable): String {
        return when (e) {
            is BillingClientException -> e.reason
            is BillingException.PlayStoreException -> (e.cause as? BillingClientException)?.reason ?: "Generic Error"
            else -> e.message ?: "Generic Error"
        }
    }

    /**
     * Each product id must map to a PremiumProduct, and each free-trial product must carry
     * freeTrial; the !! operators throw otherwise, and loading then fails through the
     * checkSubscription handler.
     */
    internal fun setProProducts(products: List<InAppProduct>, isReferralOffer: Boolean) {
        this.products = products
        val proProducts = products.map { product ->
            val premiumProduct = PremiumProduct.fromId(product.id)!!

            // For a free-trial product with a 7-day period, the button reads as the try-free text
            // with the days plural for 7; other products use the go-premium text.
            val formatter = if (product.isFreeTrial) {
                TextResource.fromFormatter(R.string.premium_tryFree, PluralTextResource(R.plurals.duration_days, product.freeTrial!!.periodInDays))
            } else {
                TextResource.fromFormatter(R.string.premium_goPremium)
            }

            PremiumProSubscriptionUi(
                id = product.id,
                style = PremiumProSubscriptionUi.Style(
                    titleRes = TextResource.fromFormatter(premiumProduct.titleRes),
                    priceRes = TextResource.fromText(product.priceDetails.actualPriceLabel),
                    monthlyPriceRes = if (isReferralOffer && (premiumProduct != PremiumProduct.PRO_MONTHLY)) {
                        TextResource.fromFormatter(R.string.premium_plans_pricePerMonth, TextResource.fromText(product.priceDetails.pricePerMonth.toHumanReadable()))
                    } else {
                        null
                    },
                    buttonTextRes = formatter
                ),
                isHighlighted = product.isBestValue,
            )
        }
        // Replaces the whole list, and the non-null value reaches collectors of proProducts.
        _proProducts.update { proProducts }
    }

    fun transferSubscription() {
        // Transfer failures go through onPurchaseError, so they are tracked and shown like
        // purchase failures.
        viewModelScope.launch(
            context = CoroutineExceptionHandler { _, throwable ->
                onPurchaseError(throwable)
            },
        ) {
            withLoading {
                // A failed transfer throws to the handler above; a receipt means it went through.
                transferPremiumSubscriptionUseCase.invoke()
                emitSideEffect(ProPaywallSideEffect.UserConvertedToPremium)
            }
        }
    }

    /**
     * The flag is cleared only when the block returns normally. If the block throws, it stays true
     * until the caller's exception handler resets it.
     */
    private suspend fun withLoading(block: suspend () -> Unit) {
        _isLoading.update { true }
        block()
        _isLoading.update { false }
    }
}
