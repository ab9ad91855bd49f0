/*
 * Collects AppOpenAdListener.state into AppOpenStateCollector, suspending the caller while
 * collection runs.
 */
package com.evtedex.mobilesdk.internal

class SharedFlowCollector {
    suspend operator fun invoke() {
        AppOpenAdListener.state.collect(AppOpenStateCollector)
    }
}
