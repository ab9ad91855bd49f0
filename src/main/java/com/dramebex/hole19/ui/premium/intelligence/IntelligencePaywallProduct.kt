/*
 * Display data for one paywall product: title resource, price text, optional monthly price, a
 * highlight flag and the price due now.
 */
package com.dramebex.hole19.ui.premium.intelligence

import androidx.annotation.StringRes
import com.dramebex.hole19.domain.premium.models.Price

data class IntelligencePaywallProduct(
    val id: String,
    @StringRes val titleResId: Int,
    val price: String,
    val monthlyPrice: String? = null,
    val isSmartestChoice: Boolean,
    val priceDueNow: Price,
)
