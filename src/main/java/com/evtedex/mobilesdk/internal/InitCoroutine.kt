package com.evtedex.mobilesdk.internal

import android.content.Context

/** Runs owner.initialise(context) on a coroutine and returns its result. */
internal class InitCoroutine(
	private val owner: AdEngine,
	private val context: Context
) {
	/**
	 * Runs in the caller's coroutine and returns whatever initialise returns.
	 */
	suspend fun invoke() = owner.initialise(context)
}
