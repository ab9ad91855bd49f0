package com.evtedex.mobilesdk.internal

/**
 * Suspending access to values of type T.
 */
internal interface ConfigSource<T> {
	/**
	 * A success may hold null, which is separate from a failed Result.
	 */
	suspend fun load(): Result<T?>
	suspend fun loadFor(app: T): Result<T?>
}
