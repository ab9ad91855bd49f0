package com.evtedex.mobilesdk.internal

/**
 * Suspending access to values of type T.
 */
internal interface ConfigSource<T> {
	/**
	 * Null when nothing is held.
	 */
	suspend fun load(): T?
	suspend fun loadFor(value: T?)
}
