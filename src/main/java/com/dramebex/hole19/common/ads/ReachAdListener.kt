/*
 * Logs ad load failures, successful loads and opens under the ad unit id. Subclasses extend it and
 * call super to keep this logging.
 */
package com.dramebex.hole19.common.ads

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

import hole19.sharedLegacy.logging.Log

open class ReachAdListener(val adUnitId: String): AdListener() {

	override fun onAdFailedToLoad(error: LoadAdError) {
		Log.e("$adUnitId: Failed to load ad => ${error.message}\n${error.code}")
	}

	override fun onAdLoaded() {
		Log.d("$adUnitId: Loaded ad successfully")
	}

	override fun onAdOpened() {
		Log.d("$adUnitId: Ad opened")
	}
}
