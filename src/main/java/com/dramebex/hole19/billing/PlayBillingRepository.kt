/*
 * Wraps the Play Billing client so the app can sell premium subscriptions and one-time products.
 * It fetches product details, picks offers and prices, launches purchase flows, reads back owned
 * purchases and redeems codes through the subscriptions API. The subscription and purchase queries
 * first call requireSubscriptionsCompatibility. They then build a QueryProductDetailsParams for a
 * fixed id list, fetch ProductDetails through the delegate and key them by productId. Those
 * details are either mapped to PlayStore product models or placed in BillingFlowParams for
 * launchBillingFlow, while purchase updates stream from the delegate and are logged on the way.
 */
package com.dramebex.hole19.billing

import android.app.Activity

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.dramebex.hole19.common.reporting.CrashlyticsTracker
import com.dramebex.hole19.common.util.DurationUtils
import com.dramebex.hole19.data.network.apis.SubscriptionsAPI
import com.dramebex.hole19.data.network.errors.exceptions.BillingException
import com.dramebex.hole19.data.network.errors.exceptions.ItemNotOwnedException
import com.dramebex.hole19.data.network.models.requests.premium.RedeemCodeRequest
import com.dramebex.hole19.data.preferences.SessionPreferences
import com.dramebex.hole19.domain.premium.models.OneTimeProduct
import com.dramebex.hole19.domain.premium.models.PremiumProduct
import com.dramebex.hole19.uilegacy.premium.PremiumTier

import hole19.sharedLegacy.logging.Log

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/**
 * Keeps no state besides its injected collaborators, so every query goes back to the store through
 * the delegate and nothing is cached between calls.
 */
class PlayBillingRepository(
    private val billingClientDelegate: BillingClientDelegate,
    private val crashTracker: CrashlyticsTracker,
    private val subscriptionsApi: SubscriptionsAPI,
    private val sessionPreferences: SessionPreferences
) : BillingRepository {

    /**
     * onEach only adds logging, so each update still reaches the collector unchanged. An Error
     * update is reported as a non-fatal and is not thrown.
     */
    override fun observePurchaseUpdates(): Flow<BillingRepository.PurchasesUpdate> =
        billingClientDelegate.observeUpdates().onEach {
            when (it) {
                is BillingRepository.PurchasesUpdate.Success -> {
                    // Each purchase is logged as productId, "!" and its acknowledged flag, for
                    // example "id!false" for a purchase that is not yet acknowledged.
                    Log.d("Purchase update: ${it.purchases.joinToString { purchase ->
                        "${purchase.productId}!${purchase.isAcknowledged}"
                    }}")
                }

                is BillingRepository.PurchasesUpdate.Canceled -> {
                    Log.d("Purchase update: Canceled")
                }

                is BillingRepository.PurchasesUpdate.Error -> {
                    crashTracker.logNonFatal(
                        BillingException.PlayStoreException(
                            "Purchase update: Error: ${it.exception.responseCode}",
                            it.exception
                        )
                    )
                }
            }
        }

    /**
     * Eligibility is judged on the Pro tier only, whatever tier the caller shows. A product whose
     * offer list is null counts as having no trial.
     */
    override suspend fun isEligibleForFreeTrial(): Boolean {
        billingClientDelegate.requireSubscriptionsCompatibility()

        // The user is eligible if any Pro subscription offer has a free trial phase.
        return PremiumTier.Pro.let { tier ->
            getSubscriptionProductsDetails(tier).values
                .any {
                    it.subscriptionOfferDetails?.any { offer -> offer.hasFreeTrial() } ?: false
                }
        }
    }

    /**
     * Throws BillingException when the id is missing from the returned details, such as an id
     * outside OneTimeProduct.ids(). The offer is the cheapest one chosen by toOneTimeProduct, and
     * a null offer token is passed as an empty string.
     */
    override suspend fun launchOneTimeProductBillingFlow(activity: Activity, productId: String) {
        val productDetails = getOneTimeProductsDetails()[productId]
            ?: throw BillingException("No details for productId $productId")
        val product = productDetails.toOneTimeProduct()

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(product.offerToken.orEmpty())
                        .build()
                )
            )
            .build()

        billingClientDelegate.launchBillingFlow(activity, billingFlowParams)
    }

    override suspend fun launchSubscriptionBillingFlow(
        activity: Activity,
        productId: String,
        change: BillingRepository.SubscriptionChange?,
        tier: PremiumTier
    ) {
        billingClientDelegate.requireSubscriptionsCompatibility()

        // An id not found among the tier's subscription details returns without launching
        // anything, while the one-time path throws in that case.
        val productDetails = getSubscriptionProductsDetails(tier)[productId] ?: return
        // A null offer list and an empty one both end in the exception below, because
        // leastPricedProduct returns null for an empty list.
        val product = productDetails.subscriptionOfferDetails?.let {
            leastPricedProduct(productId, it)
        } ?: throw BillingException("No product available for product $productId")

        // The token is still null when no pricing phase was found below Long.MAX_VALUE. Checking
        // it here keeps the !! below from failing.
        if (product.offerToken == null)
            throw BillingException("No offer token available for product $productId")

        // A null change builds a plain purchase. A non-null change adds update params that replace
        // the subscription of the old purchase token using the given replacement mode.
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(product.offerToken!!)
                        .build()
                )
            ).apply {
                (change as SubscriptionChange?)?.let {
                    setSubscriptionUpdateParams(
                        BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                            .setOldPurchaseToken(it.purchaseTokenOfOriginalSubscription)
                            .setSubscriptionReplacementMode(it.subscriptionReplacementMode)
                            .build()
                    )
                }
            }
            .build()

        billingClientDelegate.launchBillingFlow(activity, billingFlowParams)
    }

    override suspend fun queryActiveOneTimePurchases(): List<InAppPurchase> {
        return queryActivePurchases(BillingClient.ProductType.INAPP)
    }

    override suspend fun queryActiveSubscriptionPurchases(): List<InAppPurchase> {
        return queryActivePurchases(BillingClient.ProductType.SUBS)
    }

    /**
     * Only subscription purchases are searched, so the id of an owned one-time product still leads
     * to ItemNotOwnedException.
     */
    override suspend fun queryActivePurchase(productId: String): InAppPurchase {
        val activePurchases = queryActivePurchases(BillingClient.ProductType.SUBS)

        return activePurchases.firstOrNull { it.productId == productId }
            ?: throw ItemNotOwnedException()
    }

    /**
     * toOneTimeProduct throws for a product without offers, so one such product fails the whole
     * map.
     */
    override suspend fun queryOneTimeProducts(): Map<String, PlayStoreOneTimeProduct> {
        return getOneTimeProductsDetails()
            .values
            .associate { value ->
                value.productId to value.toOneTimeProduct()
            }
    }

    /**
     * Any product whose offer list is null or empty makes the whole call throw, since
     * toSubscriptionProduct returns null for an empty list.
     */
    override suspend fun querySubscriptionProducts(
        tier: PremiumTier
    ): Map<String, PlayStoreSubscriptionProduct> {
        billingClientDelegate.requireSubscriptionsCompatibility()
        return getSubscriptionProductsDetails(tier)
            .values
            .associate { value ->
                val products = value.subscriptionOfferDetails
                    ?.let { toSubscriptionProduct(value.productId, it) }
                    ?: throw BillingException("No products available for product ${value.productId}")

                value.productId to products
            }
    }

    override suspend fun redeemSubscription(code: String) {
        // If the API call throws, the exception reaches the caller and the success log line is
        // skipped.
        subscriptionsApi.redeem(sessionPreferences.userId().toLong(), RedeemCodeRequest(code))

        Log.i("Successfully redeemed premium purchase with code")
    }

    private suspend fun queryActivePurchases(
        productType: String
    ): List<InAppPurchase> {
        // The compatibility check also runs for INAPP queries, so one-time purchase lookups depend
        // on it as well.
        billingClientDelegate.requireSubscriptionsCompatibility()

        val purchases = billingClientDelegate.getPurchases(productType)

        Log.d("Query purchases: ${
            purchases.joinToString { it.products.toString() + "!" + it.isAcknowledged }
        }")

        // Only the first product id of each purchase is used. A purchase with an empty product
        // list is dropped.
        return purchases.mapNotNull { purchase ->
            purchase.products.firstOrNull()?.let { productId -> createInAppPurchase(productId, purchase) }
        }
    }

    private suspend fun getSubscriptionProductsDetails(
        tier: PremiumTier
    ): Map<String, ProductDetails> {
        // Every tier except intelligence falls back to the Pro id list.
        val productIds = when {
            tier.isIntelligence() -> PremiumProduct.intelligenceIds()
            else -> PremiumProduct.proIds()
        }

        val queryDetailsParams = createProductDetailsParams(
            productIds,
            BillingClient.ProductType.SUBS
        )

        // associateBy keeps the last detail when two entries share a productId.
        return billingClientDelegate.getProductDetails(queryDetailsParams)
            .run { associateBy { it.productId } }
    }

    private suspend fun getOneTimeProductsDetails(): Map<String, ProductDetails> {
        val queryDetailsParams = createProductDetailsParams(
            OneTimeProduct.ids(),
            BillingClient.ProductType.INAPP
        )

        return billingClientDelegate.getProductDetails(queryDetailsParams)
            .run { associateBy { it.productId } }
    }

    /**
     * Returns the overall lowest pricing phase across every phase of every offer, including
     * zero-priced trial phases. For example, offer A with phases 0 and 4990000 and offer B with
     * 3990000 yields price 0 and A's token. Because the comparison is strict, the first phase seen
     * wins ties.
     */
    private fun leastPricedProduct(
        productId: String,
        products: List<ProductDetails.SubscriptionOfferDetails>
    ): PlayStoreSubscriptionProduct? {
        if (products.isEmpty()) return null

        val product = PlayStoreSubscriptionProduct(
            productId = productId
        )

        // Cheapest pricing phase across all offers, together with the token of its offer
        var minPrice = Long.MAX_VALUE
        var offerToken: String? = null
        var pricingPhase: ProductDetails.PricingPhase? = null
        for (offer in products) {
            for (phase in offer.pricingPhases.pricingPhaseList) {
                if (phase.priceAmountMicros < minPrice) {
                    minPrice = phase.priceAmountMicros
                    offerToken = offer.offerToken
                    pricingPhase = phase
                }
            }
        }

        // pricingPhase stays null only if no phase was priced below Long.MAX_VALUE. In that case
        // the price is left unset and offerToken stays null.
        pricingPhase?.let {
            product.setPrice(
                it.formattedPrice,
                it.priceCurrencyCode,
                it.priceAmountMicros
            )
        }
        product.offerToken = offerToken

        return product
    }

    /**
     * Offers and phases are applied in order and later ones overwrite earlier ones. Each
     * zero-priced phase resets freeTrialPeriodDays, and each paid phase resets price, token and
     * duration. The result therefore carries the last paid phase seen, not the cheapest one.
     */
    private fun toSubscriptionProduct(
        productId: String,
        offers: List<ProductDetails.SubscriptionOfferDetails>
    ): PlayStoreSubscriptionProduct? {
        if (offers.isEmpty()) return null
        return PlayStoreSubscriptionProduct(
            productId = productId
        ).also { product ->
            offers.forEach { offer ->
                offer.pricingPhases.pricingPhaseList.forEach {
                    if (it.priceAmountMicros == 0L) {
                        product.freeTrialPeriodDays = (
                            try {
                                DurationUtils.iso8601ToNumberOfDays(it.billingPeriod)
                            } catch (e: Throwable) {
                                // Cancellation is rethrown so the catch-all does not swallow the
                                // coroutine's cancellation. The java.util.concurrent type is the
                                // one kotlinx.coroutines aliases as CancellationException.
                                if (e is CancellationException) throw e
                                0 // Set to 0 days if billingPeriod is not iso8601
                            }
                        )
                    } else {
                        product.setPrice(
                            it.formattedPrice,
                            it.priceCurrencyCode,
                            it.priceAmountMicros
                        )
                        // The token comes from the offer that owns this paid phase, so token and
                        // price stay paired.
                        product.offerToken = offer.offerToken
                        product.durationInMonths = (
                            PlayBillingHelper.INSTANCE.numberOfMonthsInBillingPeriod(it.billingPeriod)
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds one Product entry per id in list order, all with the same product type.
     */
    private fun createProductDetailsParams(
        ids: List<String>,
        productType: String
    ) = QueryProductDetailsParams.newBuilder()
        .setProductList(
            ids.map { productId ->
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(productType)
                    .build()
            }
        ).build()

    /**
     * Carries what a plan change needs. launchSubscriptionBillingFlow reads only the old purchase
     * token and the replacement mode, and previousProductId is not read here.
     */
    data class SubscriptionChange(
        val previousProductId: String,
        val purchaseTokenOfOriginalSubscription: String,
        val subscriptionReplacementMode: Int
    ) : BillingRepository.SubscriptionChange

    /**
     * A null offer list throws "No offers" and an empty one throws "No valid offer". Otherwise the
     * offer with the fewest price micros is used.
     */
    private fun ProductDetails.toOneTimeProduct(): PlayStoreOneTimeProduct {
        val offers = oneTimePurchaseOfferDetailsList
            ?: throw BillingException("No offers for $productId")
        val offer = offers.minByOrNull { it.priceAmountMicros }
            ?: throw BillingException("No valid offer for $productId")

        return PlayStoreOneTimeProduct(
            productId,
            offer.formattedPrice,
            offer.priceAmountMicros,
            offer.priceCurrencyCode,
            offer.offerToken
        )
    }

    /**
     * Copies the purchase's JSON, signature, token and acknowledged flag under the given
     * productId, which queryActivePurchases takes from the purchase's first product.
     */
    private fun createInAppPurchase(
        productId: String,
        purchase: Purchase
    ): InAppPurchase {
        return InAppPurchase(
            productId,
            purchase.originalJson,
            purchase.signature,
            purchase.purchaseToken,
            purchase.isAcknowledged
        )
    }

    /**
     * A free trial here means any pricing phase of the offer costs exactly 0 micros.
     */
    private fun ProductDetails.SubscriptionOfferDetails.hasFreeTrial(): Boolean =
        pricingPhases.pricingPhaseList.any { it.priceAmountMicros == 0L }
}
