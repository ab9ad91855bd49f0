/*
 * Suspends while it passes each event from AppOpenAdListener.manager to the shared
 * AppOpenAdCollector.
 */
package com.evtedex.mobilesdk.internal

import kotlinx.coroutines.CoroutineScope

internal class SharedFlowCollector2 : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val manager = AppOpenAdListener.manager
        manager.events.collect(AppOpenAdCollector.INSTANCE)
    }
}
