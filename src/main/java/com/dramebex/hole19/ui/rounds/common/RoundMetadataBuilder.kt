/*
 * Builds a new RoundMetadataRealm from a RoundRealm plus a caller-supplied user id, course name,
 * facility id and optional matchplay score. Most fields are copied straight across, and two scores
 * are computed from the round when this runs.
 */
package com.dramebex.hole19.ui.rounds.common

import com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm
import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.ui.rounds.play.matchplay.MatchplayScore

class RoundMetadataBuilder {
    fun toRoundMetadata(
        round: RoundRealm,
        userServerId: Long,
        courseName: String,
        facilityId: String?,
        score: MatchplayScore? = null
    ): RoundMetadataRealm = RoundMetadataRealm().apply {
            // Inside apply, a bare name resolves to the parameter before the receiver's property,
            // so the this. prefix is needed wherever the names match.
            this.userServerId = userServerId
            serverId = round.serverId
            roundGroupId = round.roundGroupId
            roundGroupCreationToken = round.roundGroupCreationToken
            this.facilityId = facilityId
            localRoundId = round.localId
            isSyncedToServer = round.isSyncedToServer
            deleted = round.locallyDeleted
            courseVersionPublicId = round.courseVersionPublicId
            coursePublicId = round.coursePublicId
            startedAt = round.startedAt
            scheduledTo = round.scheduledTo
            this.courseName = courseName
            playingHandicap = round.playingHandicap
            handicap = round.handicap
            isStableford = round.isStableford
            inputMode = round.inputMode
            // Both scores are worked out by calling the round's methods once, at build time,
            // instead of being read from stored fields.
            diffScoreToPar = round.strokePlayGrossToPar()
            stablefordNetScore = round.stablefordNetScore()
            isMultiplayer = round.isMultiplayer
            roundStatistics = round.roundStatistics
            isHCP = round.isHCP
            isMatchPlay = round.isMatchplay
            scoreDifferential = round.scoreDifferential
            publicId = round.publicId
            excludeFromStats = round.excludeFromStats
            roundGameMode = round.roundGameMode
            // With a null score, the matchplay fields keep whatever values the RoundMetadataRealm
            // constructor left.
            if (score != null) {
                matchPlayScore = score.score
                matchPlayHolesToGo = score.holesToGo
            }
            customTotalStrokes = round.customTotalStrokes
        }
}
