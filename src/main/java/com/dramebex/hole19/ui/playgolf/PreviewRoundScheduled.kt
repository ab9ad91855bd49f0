/*
 * Emits a preview side effect for a scheduled round, carrying the course's public ids and, when it
 * can be found, the id of the stored round group's tee.
 */
package com.dramebex.hole19.ui.playgolf

import com.dramebex.hole19.ui.rounds.invitation.RoundInvitationUi
import com.dramebex.hole19.ui.rounds.scheduled.details.RoundId

import java.util.concurrent.CancellationException

internal suspend fun previewRoundScheduled(
    round: RoundInvitationUi.ScheduledRound,
    model: PlayGolfViewModel,
) {
    // Only RoundGroup ids trigger a lookup; other id kinds, a missing round, a round without a tee
    // or a failed lookup all give a null teeId, and the side effect is still emitted.
    val teeId = when (val id = round.roundId) {
        // Cancellation is propagated; any other lookup failure just leaves the tee unknown.
        is RoundId.RoundGroup -> try {
            model.roundRepository.findByRoundGroupId(id.id)?.tee
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }?.id
        else -> null
    }
    model.emitSideEffect(
        PlayGolfSideEffect.PreviewScheduleRound(
            round.course.publicId,
            round.course.courseVersionPublicId,
            teeId,
        ),
    )
}
