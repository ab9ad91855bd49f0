/*
 * Catches failures from coroutines that start the debug session, prints the error, then runs
 * DebugSessionStarter on the main thread with the same dialogs and context.
 */
package com.evtedex.mobilesdk.internal

import android.content.Context
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Registering under CoroutineExceptionHandler.Key lets this be added to a coroutine context, so
 * uncaught failures there reach handleException.
 */
internal class DebugStartExceptionHandler(private val launcher: DebugDialogs, private val context: Context) :
	AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {

	override fun handleException(ctx: CoroutineContext, exception: Throwable) {
		println("Failed to start CIMobile debugging with error: $exception")
		CoroutineScope(Dispatchers.Main).launch {
			DebugSessionStarter(launcher, context)()
		}
	}

}
