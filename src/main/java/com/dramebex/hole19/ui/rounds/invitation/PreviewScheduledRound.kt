/*
 * Looks up the tee of a scheduled round when the round belongs to a round group, then emits a side
 * effect asking to preview that round.
 */
package com.dramebex.hole19.ui.rounds.invitation

import com.dramebex.hole19.ui.rounds.scheduled.details.RoundId
import java.util.concurrent.CancellationException

internal suspend fun RoundInvitationsListViewModel.previewScheduledRound(
    round: RoundInvitationUi.ScheduledRound,
) {
    val tee = round.roundId
        .let { it as? RoundId.RoundGroup }
        ?.let {
            runCatching { roundRepository.findByRoundGroupId(it.id)?.tee }
                .onFailure { e -> if (e is CancellationException) throw e }
                .getOrNull()
        }
    emitSideEffect(
        RoundInvitationsSideEffect.PreviewScheduleRound(
            round.course.publicId,
            round.course.courseVersionPublicId,
            tee?.id,
        ),
    )
}
