/*
 * Passes an application's domain and ids to the loader once; the mutex makes concurrent callers
 * wait.
 */
package com.evtedex.mobilesdk.internal

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Prevents double-initialization with a mutex and one-way flag.
 */
internal class GuardedInitializer {
	private val loader: suspend (String, String?, String?) -> Unit = { _, _, _ -> }
	private var initialized = false
	private val mutex = Mutex()

	suspend fun loadOnce(app: ApplicationConfig): Unit = mutex.withLock {
		if (initialized) return
		loader(app.domain, app.iosId, app.androidId)
		// Set only after loader returns, so a failed load is retried.
		initialized = true
	}
}
