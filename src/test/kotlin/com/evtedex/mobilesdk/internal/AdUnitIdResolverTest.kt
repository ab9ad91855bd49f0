/*
 * Checks AdUnitIdResolver.DEFAULT for banners built as AdPlacement and interstitials built as
 * AdUnitConfig. The returned unit depends on the placement kind and on whether its server stack
 * carries prebid demand. Both builders wrap the same single server, so only the Demand value
 * differs between cases.
 */
package com.evtedex.mobilesdk.internal

import org.junit.Assert.assertEquals
import org.junit.Test

/** In test-ads mode the SDK swaps each placement's ad unit for a published test unit of its format. */
class AdUnitIdResolverTest {

    private val server = Server("s1", 1, "gam")

    /**
     * The remaining constructor values are fixed across tests, so any change in the resolved unit
     * comes from the demand alone.
     */
    private fun banner(demand: Demand?) = AdPlacement(
        ServerStack(listOf(server), demand), 1f, 7, emptyList<Any>(), null, null, arrayListOf<Any>(),
        false, false, null, null, 0L, null, emptyList<Any>(),
    )

    private fun interstitial(demand: Demand?) = AdUnitConfig(1f, 30, ServerStack(listOf(server), demand), null, null, emptyList<Any>())

    @Test
    fun prebidDemandGetsTheAdManagerDemoUnits() {
        // The first argument is the same 0 in every call, so only the format and demand choose the
        // unit.
        assertEquals("/21808260008/prebid_demo_app_original_api_banner", AdUnitIdResolver.DEFAULT.resolve(0, banner(Demand(prebid = 4))))
        assertEquals(
            "/21808260008/prebid-demo-app-original-api-display-interstitial",
            AdUnitIdResolver.DEFAULT.resolve(0, interstitial(Demand(prebid = 4))),
        )
    }

    @Test
    fun withoutPrebidDemandTheAdMobTestUnitsAreUsed() {
        assertEquals("ca-app-pub-3940256099942544/2934735716", AdUnitIdResolver.DEFAULT.resolve(0, banner(null)))
        // A Demand built with default values resolves like a null demand, so both fall back to the
        // non-prebid test units.
        assertEquals("ca-app-pub-3940256099942544/4411468910", AdUnitIdResolver.DEFAULT.resolve(0, interstitial(Demand())))
    }
}
