/*
 * Runs a sync action each time the repository's round sync channel signals the given type, and
 * leaves failure handling to LaunchSyncLambda.
 */
package com.dramebex.hole19.data.repository

import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance

private class LaunchSyncBlock<T : RoundSyncChannel.Type>(
    private val repository: RoundUpdatesRepository,
    private val type: KClass<T>,
    private val action: suspend () -> Unit,
    private val label: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(
        coroutineScope: CoroutineScope,
    ) {
        // collectLatest cancels an action still running when a newer signal of the same type
        // arrives, so only the latest sync is left to finish.
        repository.roundSyncChannel.signal
            .filterIsInstance(type)
            .collectLatest(LaunchSyncLambda(action, label))
    }
}
