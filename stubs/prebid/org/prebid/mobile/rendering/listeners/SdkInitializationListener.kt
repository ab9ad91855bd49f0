// Stand-in for the Prebid Mobile SDK, which no registry here serves.
package org.prebid.mobile.rendering.listeners

import org.prebid.mobile.api.data.InitializationStatus

fun interface SdkInitializationListener {
    fun onInitializationComplete(status: InitializationStatus)
}
