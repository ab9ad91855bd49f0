/*
 * Receives the result of Prebid's creative-size search for one AdView: a found size resizes that
 * view, and a failure is passed to FindSizeErrorReporter on an IO coroutine.
 */
package com.evtedex.mobilesdk.internal

import com.google.android.libraries.ads.mobile.sdk.banner.AdSize
import com.google.android.libraries.ads.mobile.sdk.banner.AdView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.prebid.mobile.addendum.AdViewUtils
import org.prebid.mobile.addendum.PbFindSizeError

internal class AdSizeListener (
    private val adView: AdView,
    private val scope: CoroutineScope,
    private val errorReporter: AdLoadViewModel
) : AdViewUtils.PbFindSizeListener {
    /**
     * Reporting is launched on Dispatchers.IO in the caller's scope, so this callback returns
     * without waiting for the report to finish.
     */
    override fun failure(pathFindError: PbFindSizeError) {
        scope.launch(Dispatchers.IO) {
            FindSizeErrorReporter(errorReporter, pathFindError).report()
        }
    }

    override fun success(width: Int, height: Int) {
        // For example, success(300, 250) gives the view AdSize(300, 250).
        adView.resize(AdSize(width, height))
    }

}
