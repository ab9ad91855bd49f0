package com.dramebex.hole19.ui.premium.intelligence

/** Returns null for every item. */
object IntelligencePaywallFeatureNullKey : (Any?) -> Any? {
    /**
     * The item is never read, so a null item is accepted too.
     */
    override fun invoke(item: Any?): Any? = null
}
