// Stand-in for the Prebid Mobile SDK, which no registry here serves: it keeps the settings the app gives it and starts
// locally; no Prebid Server is reachable from this build, so the server status check reports a warning.
package org.prebid.mobile

import android.content.Context
import android.os.Handler
import android.os.Looper
import org.prebid.mobile.api.data.InitializationStatus
import org.prebid.mobile.rendering.listeners.SdkInitializationListener

object PrebidMobile {

    var accountId: String = ""

    var useCacheForReportingWithRenderingApi: Boolean = false

    internal var includeWinners = false
    internal var timeoutMillis = 2000
    internal var customStatusEndpoint: String? = null
    internal var serverUrl: String? = null

    @Volatile
    private var sdkInitialized = false

    @JvmStatic
    fun setIncludeWinnersFlag(includeWinners: Boolean) {
        this.includeWinners = includeWinners
    }

    @JvmStatic
    fun setTimeoutMillis(timeoutMillis: Int) {
        this.timeoutMillis = timeoutMillis
    }

    @JvmStatic
    fun setCustomStatusEndpoint(url: String?) {
        customStatusEndpoint = url
    }

    @JvmStatic
    fun isSdkInitialized() = sdkInitialized

    /**
     * Without a server URL the SDK can't start (FAILED). Otherwise it starts, and the status check that would ask the
     * server can't be made here (SERVER_STATUS_WARNING). The listener hears on the main thread.
     */
    @JvmStatic
    fun initializeSdk(context: Context, serverUrl: String?, listener: SdkInitializationListener?) {
        val status = if (serverUrl.isNullOrBlank()) {
            InitializationStatus.FAILED.apply { description = "No Prebid Server URL given" }
        } else {
            this.serverUrl = serverUrl
            sdkInitialized = true
            InitializationStatus.SERVER_STATUS_WARNING.apply {
                description = "Prebid Server status not checked at ${customStatusEndpoint ?: serverUrl}: no network"
            }
        }
        Handler(Looper.getMainLooper()).post { listener?.onInitializationComplete(status) }
    }
}
