/*
 * Groups the text resources for a showcase; title, subtitle and button text are required, while
 * the tag defaults to null.
 */
package com.dramebex.hole19.uilegacy.premium

import hole19.core.utils.TextResource

internal data class PremiumShowcaseStyleUiModel(
        val titleText: TextResource,
        val subtitleText: TextResource,
        val buttonText: TextResource,
        val tagText: TextResource? = null
)
