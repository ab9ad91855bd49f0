/*
 * Runs the paywall that sells one-time report packs. Creating it launches three independent
 * coroutines: one loads the Otto profile, account tier and Play Store prices into a single
 * Loading, Success or Error state flow; one listens for billing results; one records the open
 * event. A tap starts the billing flow. The purchase result comes back through the billing stream,
 * gets registered, and ends in a Finish or ShowError side effect. Every analytics event carries
 * the same per-instance purchaseId, so one paywall visit can be followed from open to purchase or
 * failure.
 */
package com.dramebex.hole19.ui.aiassistant

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.billing.BillingRepository
import com.dramebex.hole19.billing.InAppPurchase
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.data.repository.OttoRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.premium.models.OneTimeProduct
import com.dramebex.hole19.domain.premium.usecases.onetime.RegisterOneTimePurchaseUseCase
import com.dramebex.hole19.domain.user.models.UserAccount
import com.dramebex.hole19.ui.aiassistant.models.OttoPaywallProductUi
import com.dramebex.hole19.ui.aiassistant.models.OttoPaywallUi
import com.dramebex.hole19.ui.aiassistant.models.OttoPaywallUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.logging.Log
import java.text.NumberFormat
import java.util.Currency
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

@OptIn(ExperimentalUuidApi::class)
@HiltViewModel
class OttoPaywallViewModel @Inject constructor(
    private val billingRepository: BillingRepository,
    private val ottoRepository: OttoRepository,
    private val userAccountRepository: UserAccountRepository,
    private val registerOneTimePurchaseUseCase: RegisterOneTimePurchaseUseCase,
    private val analyticsTracker: AnalyticsTracker,
    private val savedStateHandle: SavedStateHandle,
) : SideEffectViewModel<OttoPaywallSideEffect>() {
    /**
     * Starts as Loading, so the screen shows progress until the first product load succeeds or
     * fails.
     */
    private val _ottoPaywallUiState =
        MutableStateFlow<OttoPaywallUiState>(OttoPaywallUiState.Loading)
    val ottoPaywallUiState: StateFlow<OttoPaywallUiState> =
        _ottoPaywallUiState.asStateFlow()

    /**
     * A new random value for each ViewModel instance, shared by every analytics event below so
     * they group into one session.
     */
    private val purchaseId = Uuid.random().toString()
    private val userAccountDeferred: Deferred<UserAccount> = viewModelScope.async(
        CoroutineExceptionHandler { _, throwable -> Log.e(throwable) }
    ) {
        userAccountRepository.getUserAccount()
    }

    /**
     * These coroutines run concurrently and do not depend on each other, so the open event and the
     * product load each fetch the Otto profile on their own.
     */
    init {
        fetchOneTimeProducts()
        observePurchases()
        trackRoundReportPaywallOpen()
    }

    internal fun fetchOneTimeProducts() {
        // The handler callback cannot suspend, so tracking and the Error state run in a fresh
        // coroutine on viewModelScope. A failure at any step, whether profile, account or Play
        // Store, ends in Error.
        viewModelScope.launch(
            CoroutineExceptionHandler { _, t ->
                Log.e(t)
                viewModelScope.launch {
                    val exception = t.asH19Exception()
                    analyticsTracker.track(
                        AnalyticsEvent.OttoRoundReportPaywallLoadingFailed(
                            purchaseId = purchaseId,
                            errorMessage = exception.developerMessage.orEmpty(),
                        )
                    )
                    _ottoPaywallUiState.update { OttoPaywallUiState.Error(exception) }
                }
            }
        ) {
            // Resets to Loading so that a repeated call shows progress again rather than stale
            // products or an old error.
            _ottoPaywallUiState.update { OttoPaywallUiState.Loading }

            val ottoUserProfile = ottoRepository.getOttoUserProfile()
            val premiumTier = userAccountRepository.getUserAccount().premiumTier
            // The account tier decides the product set: premium users get the premium ids and all
            // other users get the free ids.
            val products = if (premiumTier.isPremium()) OneTimeProduct.premiumProducts() else OneTimeProduct.freeProducts()
            val productUis = fetchFromPlayStore(products)
            _ottoPaywallUiState.update {
                OttoPaywallUiState.Success(
                    OttoPaywallUi(
                        ottoUserProfile.availableReports,
                        premiumTier,
                        productUis,
                        ottoUserProfile.hasUnlimitedReports,
                    )
                )
            }
        }
    }

    /**
     * Keeps only products the Play Store returned and preserves the order of the given list.
     * Products with no store entry are dropped silently, and an empty result is still a valid
     * Success.
     */
    private suspend fun fetchFromPlayStore(products: List<OneTimeProduct>): List<OttoPaywallProductUi> {
        // Looked up by product id. A missing id means the product is not sold and is filtered out
        // below.
        val skuDetails = billingRepository.queryOneTimeProducts()
        // Id of the most expensive product available on the Play Store
        val selectedProduct = products
            .filter { it.id in skuDetails }
            .maxByOrNull { skuDetails.getValue(it.id).currentPriceAmountMicros }
            ?.id

        // For the premium pack, each premium id is mapped to the current price of its free
        // counterpart, which fills `previousPrice` for that premium product. A free product with no
        // premium id or no Play Store price adds no entry, so its premium product gets a null
        // `previousPrice`.
        val premiumProducts: Map<String, String> = if (OneTimeProduct.isPremiumPack(products)) {
            OneTimeProduct.freeProducts().mapNotNull {
                val premiumProductId = OneTimeProduct.premiumIdOrNull(it) ?: return@mapNotNull null
                val currentPrice = skuDetails[it.id]?.currentPrice ?: return@mapNotNull null
                premiumProductId to currentPrice
            }.toMap()
        } else {
            emptyMap()
        }

        // For example, if the list is A, B, C and the store knows only A (2_990_000 micros) and C
        // (9_990_000 micros), the result is A then C. Only C has isBestValue, and maxByOrNull
        // would keep the first of equal prices.
        return products.filter { it.id in skuDetails }
            .map { product ->
                val skuDetail = skuDetails.getValue(product.id)
                OttoPaywallProductUi(
                    productId = product.id,
                    title = product.titleRes,
                    reports = product.reports,
                    previousPrice = premiumProducts[product.id],
                    price = skuDetail.currentPrice,
                    isBestValue = selectedProduct == product.id,
                    currencyCode = skuDetails.getValue(product.id).currencyCode
                )
            }
    }

    /**
     * Only the latest update is processed by collectLatest. Registration runs in its own
     * coroutine, so a later update does not cancel a registration already in progress.
     */
    private fun observePurchases() {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, t -> Log.e(t) }
        ) {
            billingRepository.observePurchaseUpdates()
                .collectLatest { purchase ->
                    when (purchase) {
                        is BillingRepository.PurchasesUpdate.Error -> {
                            // Failed and canceled purchases are only logged. No state or side
                            // effect changes, so the paywall stays open for another try.
                            Log.e("Purchase failed with error code: ${purchase.exception.responseCode}")
                        }
                        BillingRepository.PurchasesUpdate.Canceled -> {
                            Log.i("Purchase was canceled by the user")
                        }
                        is BillingRepository.PurchasesUpdate.Success -> {
                            // registerPurchaseReceipt handles errors and any relevant actions
                            registerPurchaseReceipt(purchase.purchases.first())
                        }
                    }
                }
        }
    }

    /**
     * Does nothing unless products are loaded (Success). The new state is built from the snapshot
     * read here, not from the value current when the update runs.
     */
    fun onSubscriptionTypeSelected(type: SegmentedSubscriptionType) {
        ottoPaywallUiState.value.let {
            if (it is OttoPaywallUiState.Success) {
                when (type) {
                    SegmentedSubscriptionType.Free, SegmentedSubscriptionType.Premium -> {
                        val products = if (type == SegmentedSubscriptionType.Free) {
                            OneTimeProduct.freeProducts()
                        } else {
                            OneTimeProduct.premiumProducts()
                        }

                        // Free and Premium re-query the store for the other product set. If this
                        // fails it is only logged and the old products stay shown.
                        viewModelScope.launch(
                            CoroutineExceptionHandler { _, t -> Log.e(t) }
                        ) {
                            val productUis = fetchFromPlayStore(products)
                            _ottoPaywallUiState.update { _ ->
                                val newPaywallUi = it.ottoPaywallUi.copy(products = productUis)
                                it.copy(ottoPaywallUi = newPaywallUi)
                            }
                        }
                    }
                    SegmentedSubscriptionType.Intelligence -> {
                        // Formats zero in the currency of the first shown product, or in the
                        // default locale's currency when the list is empty. A USD product in a US
                        // locale gives "$0.00".
                        val zeroCurrency = NumberFormat.getCurrencyInstance().apply {
                            it.ottoPaywallUi.products.firstOrNull()?.let { product ->
                                currency = Currency.getInstance(product.currencyCode)
                            }
                        }.format(0L)

                        // Each shown product moves its price into previousPrice and is listed at
                        // zero, with no best-value badge. No store call is made here.
                        val freeProductUis = it.ottoPaywallUi.products.map { productUi ->
                            productUi.copy(previousPrice = productUi.price, price = zeroCurrency, isBestValue = false)
                        }

                        _ottoPaywallUiState.update { _ ->
                            val newPaywallUi = it.ottoPaywallUi.copy(products = freeProductUis)
                            it.copy(ottoPaywallUi = newPaywallUi)
                        }
                    }
                }
            }
        }
    }

    /**
     * Finish is emitted only after the use case registers the purchase and the success event is
     * tracked. Any failure in between tracks PurchaseFailed with the product id and shows the
     * error instead.
     */
    private fun registerPurchaseReceipt(purchase: InAppPurchase) {
        viewModelScope.launch(CoroutineExceptionHandler { _, t ->
            Log.e(t)
            viewModelScope.launch {
                val exception = t.asH19Exception()
                analyticsTracker.track(
                    AnalyticsEvent.OttoRoundReportPaywallPurchaseFailed(
                        purchaseId = purchaseId,
                        productId = purchase.productId,
                        errorMessage = exception.developerMessage.orEmpty(),
                    )
                )
                emitSideEffect(OttoPaywallSideEffect.ShowError(exception))
            }
        }) {
            registerOneTimePurchaseUseCase(purchase)
            analyticsTracker.track(
                AnalyticsEvent.OttoRoundReportPaywallPurchaseSuccess(
                    purchaseId = purchaseId,
                    productId = purchase.productId,
                )
            )
            emitSideEffect(OttoPaywallSideEffect.Finish)
        }
    }

    /**
     * Tracks the tap before opening the billing UI, so a tap is counted even if the flow fails to
     * launch. The purchase result is not returned here; it arrives through observePurchases.
     */
    fun selectedProduct(activity: Activity, productId: String) {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, t ->
                Log.e(t)
                viewModelScope.launch {
                    // Launch failures reach the UI as ShowError. Unlike the purchase path, no
                    // failure analytics event is sent.
                    emitSideEffect(OttoPaywallSideEffect.ShowError(t.asH19Exception()))
                }
            }
        ) {
            analyticsTracker.track(
                AnalyticsEvent.OttoRoundReportPaywallBuyTap(
                    purchaseId = purchaseId,
                    productId = productId,
                )
            )
            billingRepository.launchOneTimeProductBillingFlow(
                activity,
                productId
            )
        }
    }

    /**
     * The entry context comes from the saved state and the report count from a fresh profile
     * fetch. If that fetch fails, the open event is not sent and the error is only logged.
     */
    private fun trackRoundReportPaywallOpen() {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, t -> Log.e(t) }
        ) {
            val ottoUserProfile = ottoRepository.getOttoUserProfile()
            analyticsTracker.track(
                AnalyticsEvent.OttoRoundReportPaywallOpen(
                    paywallActivity = OttoPaywallActivity.getPaywallContext(savedStateHandle),
                    availableReports = ottoUserProfile.availableReports,
                    purchaseId = purchaseId,
                )
            )
        }
    }
}
