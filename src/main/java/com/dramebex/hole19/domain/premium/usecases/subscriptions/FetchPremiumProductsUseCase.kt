/*
 * Builds the subscription offers shown for a premium tier from Play Store billing data. invoke
 * asks fetchFromPlayStore for every PremiumProduct entry, then narrows and reorders the result to
 * the caller's list. fetchFromPlayStore finds the highest monthly price and the best-value product
 * across all store matches. buildInAppProduct then turns each store product into prices, yearly
 * savings, a first payment and an optional free trial, which also needs the user's preference
 * flag.
 */
package com.dramebex.hole19.domain.premium.usecases.subscriptions

import com.dramebex.hole19.billing.BillingRepository
import com.dramebex.hole19.billing.InAppProduct
import com.dramebex.hole19.billing.PlayStoreSubscriptionProduct
import com.dramebex.hole19.data.network.errors.exceptions.NoInAppBillingProductsException
import com.dramebex.hole19.data.preferences.PremiumPreferences
import com.dramebex.hole19.domain.premium.models.PremiumProduct
import com.dramebex.hole19.domain.premium.models.Price
import com.dramebex.hole19.uilegacy.premium.PremiumTier
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

class FetchPremiumProductsUseCase @Inject constructor(
    private val billingRepository: BillingRepository,
    private val premiumPreferences: PremiumPreferences,
) {

    suspend operator fun invoke(
        products: List<PremiumProduct>,
        tier: PremiumTier,
    ): List<InAppProduct> {
        // All entries are fetched so that savings and best value are measured against every
        // product the store returns for the tier, not just the requested subset.
        return fetchFromPlayStore(
            products = PremiumProduct.entries,
            tier = tier
        ).filterByPremiumProduct(products)
    }

    private fun List<InAppProduct>.filterByPremiumProduct(
        products: List<PremiumProduct>
    ): List<InAppProduct> {
        // Output follows the order of products, drops ids the store did not return, and repeats an
        // item if an id appears twice.
        return products.mapNotNull { product -> this.find { it.id == product.id } }
    }

    private suspend fun fetchFromPlayStore(
        products: List<PremiumProduct>,
        tier: PremiumTier
    ): List<InAppProduct> {
        val subscriptionProducts = billingRepository.querySubscriptionProducts(tier)
        if (subscriptionProducts.isEmpty()) throw NoInAppBillingProductsException()
        // Keeps the declaration order of PremiumProduct entries, limited to ids present in the
        // store map, so getValue below cannot miss.
        val sortedProducts = products.filter { subscriptionProducts.containsKey(it.id) }
        val maxPricePerMonth = sortedProducts.maxOfOrNull { subscriptionProducts.getValue(it.id).pricePerMonth }
        // The cheapest monthly price among the products of the requested tier is the best value
        val bestValueId = sortedProducts
            .asSequence()
            .filter { it.matchesPremiumProduct(tier) }
            .map { it.id to subscriptionProducts.getValue(it.id).pricePerMonth }
            .sortedBy { (_, pricePerMonth) -> pricePerMonth }
            .map { (id, _) -> id }
            .first()
        // The !! holds because first() above has already thrown when sortedProducts is empty.
        return sortedProducts.map { product ->
            val subProduct = subscriptionProducts.getValue(product.id)
            product.buildInAppProduct(
                subscriptionProduct = subProduct,
                maxPricePerMonth = maxPricePerMonth!!,
                isBestValue = bestValueId == product.id,
            )
        }
    }

    private suspend fun PremiumProduct.buildInAppProduct(
        subscriptionProduct: PlayStoreSubscriptionProduct,
        maxPricePerMonth: BigDecimal,
        isBestValue: Boolean,
    ): InAppProduct {
        val pricePerMonth = Price(subscriptionProduct.pricePerMonth, subscriptionProduct.currency)
        val pricePerDay = Price(subscriptionProduct.pricePerDay, subscriptionProduct.currency)
        // Savings are relative to the priciest product, e.g. max 10.00 and this 6.00 per month
        // gives 4.00 per month and 48.00 per year; the priciest itself saves 0.
        val savedPerMonthAmount = (maxPricePerMonth - subscriptionProduct.pricePerMonth)
        val savedPerYearAmount = (savedPerMonthAmount * MONTHS_IN_A_YEAR.toBigDecimal())
        val price = Price(subscriptionProduct.price, subscriptionProduct.currency)
        val savedPerYear = Price(savedPerYearAmount, subscriptionProduct.currency)
        // Nothing is charged up front when the product offers a free trial
        val firstPaymentAmount = (if (subscriptionProduct.isEligibleForFreeTrial()) BigDecimal.ZERO else subscriptionProduct.price)
            .setScale(2, RoundingMode.HALF_EVEN)
        val firstPayment = Price(firstPaymentAmount, subscriptionProduct.currency)

        return InAppProduct(
            id = id,
            priceDetails = InAppProduct.PriceDetails(
                subscriptionProduct.priceLabel,
                price,
                firstPayment,
                savedPerYear,
                pricePerMonth,
                pricePerDay,
            ),
            isBestValue = isBestValue,
            plan = plan,
            freeTrial = if(subscriptionProduct.isEligibleForFreeTrial() && premiumPreferences.isEligibleForFreeTrial()) InAppProduct.FreeTrial(
                periodInDays = subscriptionProduct.freeTrialPeriodDays!!,
            ) else null
        )
    }

    companion object {
        const val MONTHS_IN_A_YEAR = 12
    }
}
