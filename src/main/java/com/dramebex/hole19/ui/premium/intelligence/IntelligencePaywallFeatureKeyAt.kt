package com.dramebex.hole19.ui.premium.intelligence

/** Maps an index to the key of the item at that index. */
class IntelligencePaywallFeatureKeyAt(
    private val key: (Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {

    /**
     * index must lie in 0 until items.size, or items[index] throws.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
