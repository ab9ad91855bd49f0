/*
 * Applies each RoundUpdateEvent to the local round identified by localRoundId through
 * roundRepository. Sync-result events first log their failed public ids and then mark the
 * succeeded holes, rounds or team rounds as synced. Formation and side-game events mark those
 * synced, and the remaining events reload the round group.
 */
package com.dramebex.hole19.ui.rounds.play

import com.dramebex.hole19.data.repository.RoundUpdateEvent

suspend fun RoundPlayViewModel.handleRoundUpdate(event: RoundUpdateEvent) {
  when (event) {
    is RoundUpdateEvent.HolesSyncResult -> {
      // Failed ids are logged before the success ids are marked, so an event carrying both lists
      // is fully handled; the string tags the log with the event type.
      logWebSocketError(event.failedRoundPublicIds, "HolesSyncResult")
      roundRepository.markHolesAsSynced(
        localRoundId,
        event.successRoundPublicIds,
      )
    }

    is RoundUpdateEvent.HolesSyncTeamResult -> {
      logWebSocketError(event.failedTeamRoundPublicIds, "HolesSyncTeamResult")
      roundRepository.markTeamHolesAsSynced(
        localRoundId,
        event.successTeamRoundPublicIds,
      )
    }

    is RoundUpdateEvent.MarkRoundAsSynced -> {
      logWebSocketError(event.failedRoundPublicIds, "MarkRoundAsSynced")
      // Like the team case, the round is marked synced when its public id succeeded.
      roundRepository.update(localRoundId, false) {
        if (it.publicId in event.successRoundPublicIds) it.isSyncedToServer = true
      }
    }

    is RoundUpdateEvent.MarkTeamRoundsAsSynced -> {
      logWebSocketError(event.failedTeamRoundPublicIds, "MarkTeamRoundsAsSynced")
      roundRepository.markTeamRoundsAsSynced(
        localRoundId,
        event.successTeamRoundPublicIds,
      )
    }
    // A group request, a kicked user and an Unknown event all take the same path, which refetches
    // the whole round group from the repository.
    RoundUpdateEvent.RequestRoundGroup,
    -> {
      roundRepository.fetchAndUpdateRoundGroup(localRoundId)
    }

    is RoundUpdateEvent.UserWasKicked -> {
      roundRepository.fetchAndUpdateRoundGroup(localRoundId)
    }

    RoundUpdateEvent.MarkRoundFormationsAsSynced -> {
      roundRepository.markFormationsAsSynced(localRoundId)
    }

    RoundUpdateEvent.MarkSideGamesAsSynced -> {
      roundRepository.markSideGamesAsSynced(localRoundId)
    }

    RoundUpdateEvent.Unknown -> {
      roundRepository.fetchAndUpdateRoundGroup(localRoundId)
    }
  }
}
