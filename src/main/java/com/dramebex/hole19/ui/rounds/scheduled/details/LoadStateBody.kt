/*
 * Refreshes the round-details view model in two phases: the remote fetch runs concurrently while
 * the local round group is read and, if found, shown first. When the remote group arrives it is
 * validated. A registered member then gets it merged into a local copy; anyone else sees it
 * read-only with a join status, and any local copy is deleted. Each loader turns non-cancellation
 * errors into a Result, so one failing source does not stop the other. Tracking and observers
 * start only on initial setup, after both phases, using whichever group remains.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import com.dramebex.hole19.domain.exceptions.UnknownGameModeException
import com.dramebex.hole19.domain.rounds.models.groups.RemoteRoundGroup
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.domain.rounds.models.toScheduledRoundDetails
import hole19.sharedLegacy.logging.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Loads the local round group first and then the remote one, updating the round details,
 * players and tracking state of the view model.
 */
internal suspend fun RoundDetailsViewModel.loadStateBody(
    isInitialSetup: Boolean,
    hideLoadingOnComplete: Boolean,
) = coroutineScope {
    // The remote group id is derived inside fetchRemoteRoundGroup, from roundGroupId or from the
    // local round.
    val roundGroupDeferred = async { fetchRemoteRoundGroup() }

    val localRoundGroupResult: Result<RoundGroup> = try {
        val roundId = args.roundId
        val localGroup = if (roundId is RoundId.Local) {
            roundRepository.findRoundGroupByLocalId(roundId.id)
        } else {
            check(roundId is RoundId.RoundGroup) {
                "Require RoundId to be Local or RoundGroup but was ${args.roundId}"
            }
            // A RoundGroup id with no stored group throws IllegalStateException here, which
            // becomes a failed Result below.
            checkNotNull(roundRepository.findRoundGroupById(roundId.id)) { "No local round of group ${roundId.id}" }
        }
        Result.success(localGroup)
    } catch (e: CancellationException) {
        // Cancellation must not be turned into a failed result
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    localRoundGroupResult.onSuccess { localGroup ->
        val details = localGroup.toScheduledRoundDetails()
        // The setup manager is initialised only on the first load; later refreshes just update its
        // course further down.
        if (isInitialSetup) {
            initPlayersSetupManager(details)
        }
        setRoundDetails(details, RoundUserStatus.Joined)
        setPlayersFromLocalRoundGroup(localGroup)
        roundGroup = localGroup
        roundGroupId = localGroup.id
    }
    // With no local group nothing is on screen yet, so loading stays visible until the remote
    // result is handled.
    localRoundGroupResult.onFailure {
        setLoading(true)
    }

    val remoteRoundGroupResult = roundGroupDeferred.await()
    remoteRoundGroupResult.onSuccess { remoteGroup ->
        if (remoteGroup.status.isDeleted) {
            throw RoundGroupDeletedException()
        }
        if (remoteGroup.gameMode !in getAvailableGameModesUseCase()) {
            throw UnknownGameModeException("${remoteGroup.gameMode} is not available")
        }
        val publicId = userAccountDeferred.await().publicId
        val details = remoteGroup.toScheduledRoundDetails(publicId)
        // Initialise here only if the local path did not already do so.
        if (isInitialSetup && localRoundGroupResult.isFailure) {
            initPlayersSetupManager(details)
        } else {
            playersSetupManager.updateCourse(details.coursePublicId, details.courseVersionPublicId)
        }

        val userRound = remoteGroup.rounds.firstOrNull { it.user.userPublicId == publicId }
        // An entry of type INVITED_USER does not count as registered.
        val isRegisteredUser = userRound != null &&
            userRound.user.type == RemoteRoundGroup.User.Type.USER

        if (isRegisteredUser) {
            // getOrNull passes null when the local read failed, so the use case works from the
            // remote group alone.
            val localGroup = createLocalRoundFromGroupUseCase(localRoundGroupResult.getOrNull(), remoteGroup)
            setRoundDetails(localGroup.toScheduledRoundDetails(), RoundUserStatus.Joined)
            setPlayersFromLocalRoundGroup(localGroup)
            roundGroup = localGroup
        } else {
            // The user is no longer part of the group: drop the local copy
            roundGroup?.let { localGroup ->
                roundRepository.deleteRoundLocally(localGroup.userRound.localId)
                roundGroup = null
                emitSideEffect(RoundDetailsSideEffect.ShowUserKickedFromRoundGroupError)
            }
            val isGuest = userRound?.user?.type == RemoteRoundGroup.User.Type.INVITED_USER
            // A closed group gives JoinNotPossible. Otherwise a user who is absent, or not of type
            // INVITED_USER, gets JoinAvailable. A guest gets InvitePending if an invitation is
            // pending, otherwise JoinAvailable.
            val status = when {
                remoteGroup.status.isClosed -> RoundUserStatus.JoinNotPossible
                !isGuest -> RoundUserStatus.JoinAvailable
                hasPendingInvitation(remoteGroup.creationToken) -> RoundUserStatus.InvitePending
                else -> RoundUserStatus.JoinAvailable
            }
            setRoundDetails(details, status)
            setPlayersFromRoundGroup(remoteGroup)
        }
        remoteRoundGroup = remoteGroup
        roundGroupId = remoteGroup.id
    }
    // The remote error is logged, and any local state already shown stays.
    remoteRoundGroupResult.exceptionOrNull()?.let { Log.e(it) }

    if (isInitialSetup) {
        // Prefers the remote scheduledTo and falls back to the local one as a string.
        trackScreenOpen(remoteRoundGroup?.scheduledTo ?: roundGroup?.scheduledTo?.toString())
        // Observers need a local group; none start when only remote data is available.
        roundGroup?.let {
            observeRoundSettingsChanges(it.id)
            observeSideGames(it.userRound.localId)
            observeMultiplayerChanges(it.userRound.localId)
        }
    }
    loadRoundInviteShareData()
    if (hideLoadingOnComplete) {
        setLoading(false)
    }
}

/** The server's copy of the group: by the group id of the arguments, or else of the local round. */
private suspend fun RoundDetailsViewModel.fetchRemoteRoundGroup(): Result<RemoteRoundGroup> = try {
    val roundId = args.roundId
    // For a RoundGroup argument with roundGroupId still null, groupId stays null and checkNotNull
    // fails.
    val groupId = roundGroupId ?: (roundId as? RoundId.Local)?.let { roundRepository.findRoundGroupByLocalId(it.id).id }
    Result.success(roundRepository.fetchByRoundGroupId(checkNotNull(groupId) { "The round has no group on the server yet" }))
} catch (e: CancellationException) {
    throw e
} catch (e: Throwable) {
    Result.failure(e)
}
