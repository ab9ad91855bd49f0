// Stand-in for the Prebid Mobile SDK, which no registry here serves: an interstitial ad unit.
package org.prebid.mobile

class InterstitialAdUnit(configId: String) : AdUnit(configId)
