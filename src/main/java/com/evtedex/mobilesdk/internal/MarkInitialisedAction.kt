/*
 * Sets the shared CIMobileAds.initialised flag to true each time this suspend action runs in a
 * coroutine scope.
 */
package com.evtedex.mobilesdk.internal

import com.evtedex.mobilesdk.CIMobileAds
import kotlinx.coroutines.CoroutineScope

/**
 * Action to mark SDK as initialised.
 */
class MarkInitialisedAction : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope){
        CIMobileAds.initialised = true
    }
}
