package com.evtedex.mobilesdk.internal

/**
 * Lambda (state: OperationState) -> Boolean.
 * Checks that the state is not in progress.
 */
internal class NotInProgressLambda : suspend (OperationState) -> Boolean {

    /**
     * Matches every state except InProgress, so any other OperationState value counts as not in
     * progress.
     */
    override suspend fun invoke(state: OperationState): Boolean {
        // Returns true if the current state is NOT in progress
        return state != OperationState.InProgress
    }
}
