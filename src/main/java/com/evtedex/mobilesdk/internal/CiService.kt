package com.evtedex.mobilesdk.internal

import io.ktor.http.Url

/**
 * The ad engine's service: started once with the CMP state, then asked for the ad load result
 * (Banner, Interstitial or AppOpen, or null) of a placement.
 */
internal interface CiService {
    suspend fun initialise(cmpConfig: CmpSettings): CoreSdkStatus

    suspend operator fun get(placementId: String, url: Url?, params: Map<String, List<String>>): Any?
}
