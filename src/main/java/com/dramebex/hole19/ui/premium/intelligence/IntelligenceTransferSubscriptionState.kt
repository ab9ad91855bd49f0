/*
 * Immutable holder for an optional message and product id, both null by default.
 */
package com.dramebex.hole19.ui.premium.intelligence

import hole19.core.utils.TextResource

data class IntelligenceTransferSubscriptionState(
    val message: TextResource? = null,
    val productId: String? = null,
)
