/*
 * Logs each uncaught exception from the coroutine it is installed in and does nothing more, so no
 * callback or retry follows a failure.
 */
package com.dramebex.hole19.ui.social.feed.home

import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class GetHomeFeedAsyncExceptionHandler : AbstractCoroutineContextElement, CoroutineExceptionHandler {

    /**
     * With this key, coroutines look the element up as their exception handler.
     */
    constructor(key: CoroutineExceptionHandler.Key) : super(key)

    constructor(key: CoroutineContext.Key<*>) : super(key)

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
    }
}
