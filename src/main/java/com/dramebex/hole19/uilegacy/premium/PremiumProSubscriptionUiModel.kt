/*
 * Describes a subscription option by id, with a highlight flag, an optional scratchCurrency and a
 * Style of text resources.
 */
package com.dramebex.hole19.uilegacy.premium

import hole19.core.utils.TextResource

data class PremiumProSubscriptionUiModel(
        val id: String,
        val style: Style,
        val isHighlighted: Boolean,
        val scratchCurrency: String? = null
) {
    /**
     * Title and button text are required; tag and subtitle default to null.
     */
    data class Style(
            val titleRes: TextResource,
            val tagRes: TextResource? = null,
            val subtitleRes: TextResource?= null,
            val buttonTextRes: TextResource
    )
}
