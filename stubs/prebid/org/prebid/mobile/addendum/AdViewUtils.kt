// Stand-in for the Prebid Mobile SDK, which no registry here serves: finds the size of a Prebid creative from the
// "hb_size" value in the HTML of the WebView inside an ad view.
package org.prebid.mobile.addendum

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

object AdViewUtils {

    private const val NO_WEB_VIEW = 1
    private const val NO_SIZE = 2
    private val HB_SIZE = Regex("hb_size\\W+(\\d+)x(\\d+)")

    @JvmStatic
    fun findPrebidCreativeSize(adView: View, listener: PbFindSizeListener) {
        val webView = findWebView(adView)
            ?: return listener.failure(PbFindSizeError(NO_WEB_VIEW, "The ad view holds no WebView"))
        webView.evaluateJavascript("document.body.innerHTML") { html ->
            val size = html?.let { HB_SIZE.find(it) }
            if (size == null) {
                listener.failure(PbFindSizeError(NO_SIZE, "The creative has no hb_size value"))
            } else {
                listener.success(size.groupValues[1].toInt(), size.groupValues[2].toInt())
            }
        }
    }

    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }

    interface PbFindSizeListener {
        fun success(width: Int, height: Int)

        fun failure(error: PbFindSizeError)
    }
}
