/*
 * When invoked, collects the app-open manager's state into the shared collector instance.
 */
package com.evtedex.mobilesdk.internal

import kotlinx.coroutines.CoroutineScope

internal class SharedFlowCollectLambda : suspend (CoroutineScope) -> Unit {
    
    override suspend fun invoke(scope: CoroutineScope) {
        AppOpenAdListener.manager.state
            .collect(AppOpenStateCollector.instance)
    }
}
