/*
 * Invoking passes the stored CmpSettings to repo.createAdEngine and returns its result.
 */
package com.evtedex.mobilesdk.internal

internal class ConsentUpdateLambda(val repo: AdEngine, val state: CmpSettings) {
    suspend operator fun invoke() = repo.createAdEngine(state)
}
