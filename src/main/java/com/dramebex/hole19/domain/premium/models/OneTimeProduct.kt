package com.dramebex.hole19.domain.premium.models

import androidx.annotation.StringRes
import com.dramebex.hole19.R

/**
 * The report packs sold as one-time Play Store products. Premium users are offered the premium
 * pack; each premium product names the free product it stands for (freeId), whose price is shown
 * beside it.
 */
enum class OneTimeProduct(
    val id: String,
    @StringRes val titleRes: Int,
    val reports: Int,
    private val freeId: String? = null,
) {
    OTTO_20_REPORTS("otto_20_reports", R.string.aiAssistant_paywallSmall, 20),
    OTTO_50_REPORTS("otto_50_reports", R.string.aiAssistant_paywallLarge, 50),
    OTTO_20_REPORTS_PREMIUM("otto_20_reports_premium", R.string.aiAssistant_paywallSmall, 20, "otto_20_reports"),
    OTTO_50_REPORTS_PREMIUM("otto_50_reports_premium", R.string.aiAssistant_paywallLarge, 50, "otto_50_reports");

    companion object {
        fun ids(): List<String> = entries.map { it.id }

        fun freeProducts(): List<OneTimeProduct> = entries.filter { it.freeId == null }

        fun premiumProducts(): List<OneTimeProduct> = entries.filter { it.freeId != null }

        fun isPremiumPack(products: List<OneTimeProduct>): Boolean =
            products.isNotEmpty() && products.all { it.freeId != null }

        /**
         * The id of the premium product that stands for this free product, or null if none does.
         */
        fun premiumIdOrNull(product: OneTimeProduct): String? =
            entries.firstOrNull { it.freeId == product.id }?.id
    }
}
