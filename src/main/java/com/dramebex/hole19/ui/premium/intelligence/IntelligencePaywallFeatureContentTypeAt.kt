package com.dramebex.hole19.ui.premium.intelligence

/** Maps an index to the content type of the item at that index. */
class IntelligencePaywallFeatureContentTypeAt(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {

    /**
     * index must be in range, and a null content type passes through unchanged.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
