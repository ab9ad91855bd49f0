/*
 * Stores the resumption value, then returns the repository's loadFromDisk result; value, index and
 * input sit alongside it, with index starting at zero.
 */
package com.evtedex.mobilesdk.internal

internal class UpdateContinuation(
    private val owner: FloorConfigRepository
) {

    var value: Any? = null

    var index: Int = 0

    // Value passed in on resumption
    var result: Any? = null

    var input: Any? = null

    suspend fun invokeSuspend(result: Any?): Any? {
        this.result = result
        return owner.loadFromDisk()
    }
}
