/*
 * Applies a user properties change to local storage first and then to the server, awaiting each Rx
 * result in turn and wrapping the outcome in a Result.
 */
package com.dramebex.hole19.domain.user.usecases.sync

import com.dramebex.hole19.domain.user.models.UserPropertiesChanges
import com.dramebex.hole19.domain.user.usecases.settings.UpdateUserChangesLocallyUseCase
import com.dramebex.hole19.domain.user.usecases.settings.UpdateUserChangesRemotelyUseCase
import kotlinx.coroutines.rx2.await
import java.util.concurrent.CancellationException
import javax.inject.Inject

class SyncUserChangesUseCase @Inject constructor(
    private val updateUserChangesLocallyUseCase: UpdateUserChangesLocallyUseCase,
    private val updateUserChangesRemotelyUseCase: UpdateUserChangesRemotelyUseCase,
) {

    /**
     * A local failure skips the remote update, and any failure becomes a failed Result, but
     * cancellation is rethrown so the calling coroutine still stops.
     */
    suspend operator fun invoke(changes: UserPropertiesChanges) = runCatching {
        updateUserChangesLocallyUseCase(userPropertiesChanges = changes).await()
        updateUserChangesRemotelyUseCase(changes).await()
    }
        .onFailure { if (it is CancellationException) throw it }
}
