package com.dramebex.hole19.data.database.realm.rounds.builders

import com.dramebex.hole19.common.extensions.toRealmList
import com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputDataRealm
import com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputStrokeRealm
import com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm
import com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationTeamRealm
import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.data.database.realm.rounds.models.SimpleInputDataRealm
import com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm
import com.dramebex.hole19.data.network.models.response.rounds.RoundDownloadResponse
import com.dramebex.hole19.data.network.models.response.rounds.RoundGroupResponse
import com.dramebex.hole19.data.network.models.response.rounds.toDomainLie

import hole19.core.extensions.orFalse
import hole19.core.extensions.orZero
import hole19.location.models.Coordinate
import hole19.shared.utils.RoundUtils
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.Lie
import hole19.sharedLegacy.domain.models.OldLie
import hole19.sharedLegacy.rounds.Fairways

import io.realm.RealmList

import java.util.concurrent.CancellationException

internal fun applyHoleScores(realm: RoundRealm, round: RoundDownloadResponse.Round) {
    round.holeScores.forEach { holeScore ->
        val hole = realm.getHole(holeScore.sequence)
        hole.inputData.simpleInput = realm.inputMode.isSimpleInput

        // Simple input stores both the summary and the tracked shots. Advanced input stores only
        // strokes, and no-scoring stores only tracked shots.
        when (realm.inputMode) {
            InputMode.SIMPLE_INPUT -> {
                hole.inputData.simpleInputData = toSimpleInputData(score = holeScore)
                hole.trackedShots = toTrackedShotsRealm(score = holeScore)
            }
            InputMode.ADVANCED_INPUT -> {
                hole.inputData.advancedInputData = toAdvancedInputData(score = holeScore)
            }
            InputMode.NO_SCORING -> {
                hole.trackedShots = toTrackedShotsRealm(score = holeScore)
            }
        }
    }
}

internal fun applyTeamHoleScores(realm: RoundRealm, teamRounds: List<RoundGroupResponse.TeamRound>) {
    teamRounds.forEach { teamRound ->
        realm.findTeamRound(teamRound.teamCreationToken)?.let { localTeamRound ->
            localTeamRound.customPlayingHandicap = teamRound.customPlayingHandicap
            localTeamRound.customMatchplayHandicap = teamRound.customMatchplayHandicap
            localTeamRound.publicId = teamRound.publicId

            teamRound.holeScores.forEach { holeScore ->
                val hole = localTeamRound.getHole(holeScore.sequence)
                // Team holes are always stored as simple input.
                hole.inputData.simpleInput = true
                hole.inputData.simpleInputData = holeScore.toSimpleInputData()
            }
        }
    }
}

private fun parseOldLie(oldLie: String?): Lie? {
    return when (oldLie) {
        "Fairway" -> Lie.Fairway
        "Green" -> Lie.Green
        "In Hole" -> Lie.InHole
        "Missed Left", "Missed Right", "Missed Long" -> Lie.Rough
        "Sand Left", "Sand Long", "Sand Right", "Sand Short", "Sand Fairway" -> Lie.Sand
        "Picked Up" -> Lie.PickedUp
        "Penalty" -> Lie.Penalty
        else -> null
    }
}

private fun toAdvancedInputData(score: RoundDownloadResponse.HoleScore): AdvancedInputDataRealm {
    // The tee is kept only when both latitude and longitude are present.
    val teeCoordinate = if (score.teeLatitude != null && score.teeLongitude != null) {
        Coordinate(score.teeLatitude.toDouble(), score.teeLongitude.toDouble())
    } else {
        null
    }

    val strokes = score.strokes
    return AdvancedInputDataRealm().apply {
        this.teeCoordinate = teeCoordinate

        this@apply.strokes = if (strokes != null) {
            buildList {
                strokes.forEachIndexed { index, stroke ->
                    val sequence = index + 1
                    // Each stroke starts where the previous one ended; the first one starts at the tee
                    val startLocation = when (index) {
                        // When there is no tee coordinate, the first stroke has no start, so it is
                        // skipped. Later strokes still number from their list position, so the
                        // sequence then starts at 2.
                        0 -> teeCoordinate
                        else -> Coordinate(strokes[index - 1].endLatitude, strokes[index - 1].endLongitude)
                    } ?: return@forEachIndexed

                    this += AdvancedInputStrokeRealm().apply {
                        this.sequence = sequence
                        lie = stroke.oldLie?.let { OldLie.getInstanceOfOrNull(it) }
                        this.startLocation = startLocation
                        endLocation = Coordinate(stroke.endLatitude, stroke.endLongitude)

                        // A putt entry stands for all of its putts at once, so numStrokes takes
                        // the putt total instead of 1. Putts always use clubId 59, whatever clubId
                        // the stroke carries.
                        val isPutt = stroke.totalOfPutts != null
                        putt = isPutt
                        clubId = when (isPutt) {
                            true -> 59
                            else -> stroke.clubId
                        }
                        numStrokes = when (isPutt) {
                            // This is non-null here because isPutt tested it.
                            true -> stroke.totalOfPutts!!
                            else -> 1
                        }
                    }
                }
            }
        } else {
            // When the strokes are missing, an empty list is stored instead of null.
            RealmList()
        }
    }
}

private fun toSimpleInputData(score: RoundDownloadResponse.HoleScore): SimpleInputDataRealm {
    return SimpleInputDataRealm().apply {
        numStrokes = score.totalOfStrokes
        // Missing counts become 0 and missing flags become false.
        numPutts = score.totalOfPutts.orZero()
        numSandshots = score.totalOfSandShots.orZero()
        numPenalties = score.totalOfPenalties.orZero()
        fairways = score.fairwayHit?.let {
            try {
                Fairways.instanceOf(it)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                null
            }
        }
        gir = score.greenInRegulation.orFalse()
        upAndDown = score.upAndDown.orFalse()
        sandsaves = score.sandSaves.orFalse()
        scratched = score.scratched
    }
}

private fun toTrackedShotsRealm(score: RoundDownloadResponse.HoleScore): RealmList<TrackedShotRealm> {
    val strokes = score.strokes ?: emptyList()

    return strokes
        .mapIndexed { index, stroke ->
            TrackedShotRealm().apply {
                startLocation = Coordinate(stroke.startLatitude, stroke.startLongitude)
                endLocation = Coordinate(stroke.endLatitude, stroke.endLongitude)
                clubId = stroke.clubId

                // The newer lie field wins, and the legacy string is only a fallback. Unknown
                // strings give a null lieRaw.
                val lie = stroke.lie?.toDomainLie() ?: parseOldLie(stroke.oldLie)
                lieRaw = lie?.name
                val previousLie = score.strokes?.getOrNull(index - 1)?.let {
                    it.lie?.toDomainLie() ?: parseOldLie(it.oldLie)
                }

                // Only a stroke that ends in the hole right after a stroke ending on the green
                // gets a putt count. The stroke's own count comes before the hole total. The first
                // stroke never qualifies because getOrNull(-1) is null.
                val isPenalty = previousLie == Lie.Green && lie == Lie.InHole
                numberOfPutts = if (isPenalty) {
                    stroke.numberOfStrokes ?: score.totalOfPutts
                } else {
                    null
                }
            }
        }
        .toRealmList()
        .run {
            // Inserts a relocation shot right after each penalty shot
            this
                .filter { it.lieRaw == "Penalty" }
                .forEach { penaltyTrackedShot ->
                    val newIndex = indexOfFirst { it === penaltyTrackedShot } + 1
                    // The filter makes a snapshot first, so relocation shots added here are not
                    // visited again. The identity search finds the penalty shot's position after
                    // earlier inserts have shifted it. For example, [A, P, B] becomes [A, P, R,
                    // B].
                    this.add(
                        newIndex,
                        TrackedShotRealm().apply {
                            startLocation = penaltyTrackedShot.endLocation
                            // Before the insert, newIndex still points at the shot after the
                            // penalty. The relocation runs from the penalty's end to that shot's
                            // start. A final penalty shot gets a zero-length relocation at its own
                            // end.
                            endLocation = getOrNull(newIndex)?.startLocation ?: penaltyTrackedShot.endLocation
                            clubId = penaltyTrackedShot.clubId
                            isRelocation = true
                        }
                    )
                }

            this
        }
}

private fun RoundGroupResponse.HoleScore.toSimpleInputData(): SimpleInputDataRealm {
    return SimpleInputDataRealm().apply {
        numStrokes = totalOfStrokes
        scratched = this@toSimpleInputData.scratched
        updatedAt = RoundUtils.parseLastVersionAt(this@toSimpleInputData.lastVersionAt)
    }
}

internal fun applyMatchplayData(
    realm: RoundRealm,
    matchplay: RoundDownloadResponse.MatchPlay?,
    matchplayHandicap: Int?,
    customMatchplayHandicap: Int?
) {
    // The handicaps are written even when there is no matchplay data. The early return leaves the
    // existing matchplay flag and team fields unchanged.
    realm.matchplayHandicap = matchplayHandicap
    realm.customMatchplayHandicap = customMatchplayHandicap
    if (matchplay == null) return

    realm.matchplay = true

    // For Team A
    matchplay.teamA().let { teamA ->
        realm.teamACustomName = teamA.name
        realm.matchPlayTeamAId = teamA.id

        // Conceded flags are only ever set to true here and never cleared.
        teamA.concededHoles.forEach {
            realm.getHole(it.toInt()).concededByTeamA = true
        }
    }

    // For Team B
    matchplay.teamB().let { teamA ->
        realm.teamBCustomName = teamA.name
        realm.matchPlayTeamBId = teamA.id

        teamA.concededHoles.forEach {
            realm.getHole(it.toInt()).concededByTeamB = true
        }
    }
}
