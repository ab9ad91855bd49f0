package com.evtedex.mobilesdk.internal

data class AppOpenLoadRequest(val placement: AdUnitHolder, val server: Int) : AppOpenEvent() {
    /**
     * Prints as "Load(...)" instead of the data-class default of "AppOpenLoadRequest(...)".
     */
    override fun toString(): String = "Load(placement=$placement, server=$server)"
}
