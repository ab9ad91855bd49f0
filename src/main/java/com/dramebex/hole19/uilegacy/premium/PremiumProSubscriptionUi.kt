/*
 * Immutable display model for one subscription option, with its text resources grouped into a
 * nested style.
 */
package com.dramebex.hole19.uilegacy.premium

import hole19.core.utils.TextResource

data class PremiumProSubscriptionUi(
    val id: String,
    val style: Style,
    val isHighlighted: Boolean,
    val scratchCurrency: String? = null,
) {
    /**
     * Tag and monthly price default to null; title, price and button text are required.
     */
    data class Style(
        val titleRes: TextResource,
        val tagRes: TextResource? = null,
        val priceRes: TextResource,
        val monthlyPriceRes: TextResource? = null,
        val buttonTextRes: TextResource,
    )
}
