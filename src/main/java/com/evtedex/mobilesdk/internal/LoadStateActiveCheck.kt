/*
 * Reports true unless the state captured at construction is InProgress.
 */
package com.evtedex.mobilesdk.internal

internal class LoadStateActiveCheck(
    private var state: OperationState
) {
    operator fun invoke(): Boolean = state != OperationState.InProgress
}
