/*
 * Returns false only while the constructor-supplied state equals InProgress.
 */
package com.evtedex.mobilesdk.internal

internal class LoadStateIdleCheck(
    private var state: OperationState
) {
    operator fun invoke(): Boolean = state != OperationState.InProgress
}
