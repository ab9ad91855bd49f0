/*
 * Builds the item-identity check that the highlights adapter passes to its diffing base adapter;
 * the JvmName annotation fixes the generated class name.
 */
@file:JvmName("HighlightsAdapterKt")

package com.dramebex.hole19.uilegacy.premium.highlights

import hole19.ui.widgets.lists.RoundedBackgroundItemDiffUtil

// Items are the same when they refer to the same facility or round
fun getDiffUtil(): RoundedBackgroundItemDiffUtil<HighlightsAdapter.AdapterItem> {
    return RoundedBackgroundItemDiffUtil<HighlightsAdapter.AdapterItem> { oldItem, newItem ->
        if (oldItem is HighlightsAdapter.AdapterItem.FacilityHighlight && newItem is HighlightsAdapter.AdapterItem.FacilityHighlight) {
            oldItem.facility.facilityId == newItem.facility.facilityId
        } else if (oldItem is HighlightsAdapter.AdapterItem.RoundHighlight && newItem is HighlightsAdapter.AdapterItem.RoundHighlight) {
            oldItem.round.roundPublicId == newItem.round.roundPublicId
        } else {
            // Mixed kinds and the banner fall back to equals, so the banner always matches itself
            // and a facility never matches a round.
            oldItem == newItem
        }
    }
}
