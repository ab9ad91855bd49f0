/*
 * Banner UI state carrying a placement key and server number, printed in a short readable form.
 */
package com.evtedex.mobilesdk.internal

data class RefreshEvent(val placement: AdUnitKey, val server: Int) : BannerAdUIState() {
    override fun toString() = "Refresh(placement=$placement, server=$server)"
}
