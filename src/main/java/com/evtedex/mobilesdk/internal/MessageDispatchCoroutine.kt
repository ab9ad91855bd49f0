/*
 * dispatch calls the callback synchronously, passing the message wrapped in EnableTestAds.
 */
package com.evtedex.mobilesdk.internal

internal class MessageDispatchCoroutine(
    val callback: (EnableTestAds) -> Unit,
    val message: String
) {
    fun dispatch(){
        callback(EnableTestAds(message))
    }
}
