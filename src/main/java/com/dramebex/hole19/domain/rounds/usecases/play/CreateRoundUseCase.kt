/*
 * Creates a golf round by looking up the course version, storing the round locally, saving the
 * player's preferences and last used tee, and then syncing the round to the server. Only a failed
 * lookup or local creation produces a failed Result, while preference, tee and sync errors are
 * ignored. Cancellation is always rethrown, so coroutine cancellation is never turned into a
 * result.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository
import com.dramebex.hole19.domain.rounds.models.NewRoundData
import com.dramebex.hole19.domain.rounds.models.requests.toCreateRoundGroupRequest
import com.dramebex.hole19.domain.user.models.UserPropertiesChanges
import com.dramebex.hole19.domain.user.usecases.UpdateLastUsedTeeNameUseCase
import com.dramebex.hole19.domain.user.usecases.settings.UpdateUserChangesLocallyUseCase
import com.dramebex.hole19.domain.user.usecases.settings.UpdateUserChangesRemotelyUseCase
import kotlinx.coroutines.rx2.await
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class CreateRoundUseCase @Inject constructor(
    private val createRoundLocallyUseCase: CreateRoundLocallyUseCase,
    private val updateUserPreferences: UpdateUserChangesLocallyUseCase,
    private val updateUserChangesRemotelyUseCase: UpdateUserChangesRemotelyUseCase,
    private val updateLastUsedTeeNameUseCase: UpdateLastUsedTeeNameUseCase,
    private val syncRoundRemotelyUseCase: SyncRoundRemotelyUseCase,
    private val courseVersionRepository: CourseVersionRepository,
) {

    suspend operator fun invoke(data: NewRoundData): Result<RoundRealm> = try {
        val courseVersion = courseVersionRepository.findByServerId(data.courseVersionPublicId)
        // getOrThrow turns a failed local creation into an exception, which the outer catch
        // returns as Result.failure before any preference is touched.
        val round = createRoundLocallyUseCase(data.toCreateRoundGroupRequest(courseVersion)).getOrThrow().round

        // The handicap comes from the created round, not from data, so the saved preference
        // matches what the round stored.
        val changes = UserPropertiesChanges(
            handicap = round.handicap,
            handicapSystem = data.handicapSystem,
            distanceUnit = data.distanceUnit,
            trackFitnessData = data.trackFitnessData,
            healthConnectSync = data.healthConnectSync,
            inputMode = data.inputMode,
            isStableford = data.isStableford,
        )
        // Failing to save the user's preferences does not fail the round creation
        try {
            updateUserPreferences(changes).await()
            // The remote update runs only after the local update completes, and a local failure
            // skips it.
            updateUserChangesRemotelyUseCase(changes).await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
        }
        try {
            updateLastUsedTeeNameUseCase(round.tee.name, data.coursePublicId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
        }
        // Falls back to the local round when the remote sync fails
        Result.success(syncRoundRemotelyUseCase(round).getOrNull() ?: round)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // Any non-cancellation error from the lookup or local creation ends here.
        Result.failure(e)
    }
}
