package com.dramebex.hole19.uilegacy.premium.highlights

/**
 * Any HighlightUi other than a facility or round highlight is dropped.
 */
fun List<HighlightUi>.adapterItems(): List<HighlightsAdapter.AdapterItem> = this.mapNotNull { highlight ->
    when (highlight) {
        is FacilityHighlightUi -> HighlightsAdapter.AdapterItem.FacilityHighlight(highlight)
        is RoundHighlightUi -> HighlightsAdapter.AdapterItem.RoundHighlight(highlight)
        else -> null
    }
}
