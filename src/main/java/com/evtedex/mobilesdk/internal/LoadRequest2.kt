package com.evtedex.mobilesdk.internal

data class LoadRequest2(val placement: AdUnitHolder, val server: Int) : AppOpenEvent() {
    /**
     * Prints as "Load(...)" instead of the data-class default of "LoadRequest2(...)".
     */
    override fun toString(): String = "Load(placement=$placement, server=$server)"
}
