/*
 * A GenericAdapterItem row that carries only a title string, for a list header.
 */
package com.dramebex.hole19.uilegacy.premium

import hole19.sharedLegacy.GenericAdapterItem

internal data class PremiumFeaturesHeaderItem(
        val title: String
) : GenericAdapterItem
