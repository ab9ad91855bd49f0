package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.database.realm.rounds.builders.RoundGroupBuilder
import com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm
import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.data.database.realm.rounds.models.SimpleInputDataRealm
import com.dramebex.hole19.data.database.realm.rounds.models.toHoleSimpleInput
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository
import com.dramebex.hole19.domain.rounds.mappers.toRound
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.domain.rounds.models.rounds.HoleScore
import com.dramebex.hole19.domain.rounds.models.rounds.HoleSimpleInput
import com.dramebex.hole19.domain.rounds.models.rounds.UserRound
import com.dramebex.hole19.domain.rounds.models.rounds.matchup.MatchupRounds
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel
import com.dramebex.hole19.ui.rounds.play.input.SimpleInputHelper
import hole19.sharedLegacy.domain.models.isMatchPlayNew
import hole19.sharedLegacy.domain.models.isTeamBasedSharedPlay

class RoundRepository(
	private val userAccountRepository: UserAccountRepository,
	private val courseVersionRepository: CourseVersionRepository,
	private val multiplayerRoundRepository: MultiplayerRoundRepository,
	private val roundGroupBuilder: RoundGroupBuilder,
) {

	private fun setLegacyConcededByTeam(
		holeRealm: HoleRealm,
		label: TeamLabel,
		conceded: Boolean,
	) {
		when (label) {
			TeamLabel.TEAM_A -> {
				holeRealm.concededByTeamA = conceded
			}

			TeamLabel.TEAM_B -> {
				holeRealm.concededByTeamB = conceded
			}
		}

		holeRealm.markAsNotSynced()
	}

	private fun updateConcededState(
		holeRealm: HoleRealm,
		isConceded: Boolean,
		updatedAt: Long,
	) {
		holeRealm.apply {
			conceded = isConceded
			// Conceded changes are flagged for their own sync besides the general not-synced mark.
			requireConcededSync = true
			markAsNotSynced()
			inputData.simpleInputData?.updatedAt = updatedAt
		}
	}

	private fun updateConcededHoleRound(
		sequence: Int,
		repository: RoundRepository,
		conceded: Boolean,
		updatedAt: Long,
		roundToken: String,
		teamCreationToken: String?,
		round: RoundRealm,
	) {
		// Both first calls throw if no formation holds roundToken or no team has this token; a
		// null teamCreationToken matches only a team whose token is null.
		round.roundFormations.first {
			it.roundCreationTokens.contains(roundToken)
		}.teams.first {
			it.creationToken == teamCreationToken
		}.let {
			repository.updateConcededState(
				holeRealm = it.getHole(sequence),
				isConceded = conceded,
				updatedAt = updatedAt,
			)
		}
	}

	private fun updateHoleScoring(
		holes: List<HoleRealm>,
		holeScoring: List<HoleScore>,
	): List<HoleSimpleInput> {
		val output = mutableListOf<HoleSimpleInput>()

		for (hole in holeScoring) {
			// Throws NoSuchElementException if no hole has this sequence.
			val holeRealm = holes.first { it.sequence == hole.sequence }
			val updatedAt = hole.lastVersionAt
			val simpleInput = holeRealm.inputData.simpleInputData
			val isScorePresent = hole.totalOfStrokes != holeRealm.numStrokes() ||
					hole.scratched != holeRealm.scratched() ||
					hole.conceded != holeRealm.conceded

			// With no local input the incoming values are taken whatever their timestamp, and the
			// hole counts as synced.
			if (simpleInput == null) {
				holeRealm.inputData.simpleInputData = SimpleInputDataRealm().also {
					it.numStrokes = hole.totalOfStrokes
					it.scratched = hole.scratched
					it.updatedAt = updatedAt
				}
				holeRealm.markAsSynced()
			} else if (isScorePresent && updatedAt > simpleInput.updatedAt) {
				holeRealm.inputData.simpleInputData = SimpleInputDataRealm().also {
					it.numStrokes = hole.totalOfStrokes
					it.scratched = hole.scratched
					it.updatedAt = updatedAt

					// When the incoming stroke count is lower than the stored one, putts,
					// penalties, sand shots and fairways are not copied and stay at the defaults
					// of the new SimpleInputDataRealm; GIR, sand saves and up-and-down are
					// recomputed from the new strokes.
					if (hole.totalOfStrokes >= simpleInput.numStrokes) {
						it.numPutts = simpleInput.numPutts
						it.numPenalties = simpleInput.numPenalties
						it.numSandshots = simpleInput.numSandshots
						it.gir = SimpleInputHelper.hasGIR(
							playingStrokes = it.numStrokes,
							numPutts = it.numPutts,
							par = holeRealm.par,
						)
						it.sandsaves = SimpleInputHelper.hasSandSaves(
							numSandshots = it.numSandshots,
							playingStrokes = it.numStrokes,
							par = holeRealm.par,
						)
						it.upAndDown = SimpleInputHelper.hasUpAndDown(
							gir = it.gir,
							numPutts = it.numPutts,
						)
						it.fairways = simpleInput.fairways
					}
				}
				holeRealm.markAsSynced()
			}

			// Conceded is overwritten from the incoming score even when the stored input was kept
			// as newer.
			holeRealm.conceded = hole.conceded

			val simpleInputData = holeRealm.inputData.simpleInputData?.let {
				it.toHoleSimpleInput(sequence = hole.sequence)
			}

			// Holes left without simple input are skipped, so the result can be shorter than
			// holeScoring.
			simpleInputData?.let {
				output.add(it)
			}
		}

		return output
	}

	private suspend fun toRoundGroup(roundRealm: RoundRealm): RoundGroup {
		val courseVersion = courseVersionRepository.findByServerId(roundRealm.courseVersionPublicId)
		val userAccount = userAccountRepository.getUserAccount()
		val multiplayerRounds = multiplayerRoundRepository.findByRound(roundRealm.localId)

		return roundGroupBuilder.build(
			roundRealm = roundRealm,
			multiplayerRounds = multiplayerRounds,
			userAccount = userAccount,
			courseVersion = courseVersion,
		)
	}

	private suspend fun toUserRound(roundRealm: RoundRealm): UserRound {
		val courseVersion = courseVersionRepository.findByServerId(roundRealm.courseVersionPublicId)
		val userAccount = userAccountRepository.getUserAccount()

		return roundRealm.toRound(courseVersion = courseVersion, userAccount = userAccount)
	}

	/**
	 * Throws IllegalStateException when the user has no matchup or team.
	 */
	private fun toMatchupRounds(roundGroup: RoundGroup): MatchupRounds {
		val matchup = roundGroup.userTeamMatchup()
			?: error("User matchup not found for round ${roundGroup.userRound.localId}")
			val myTeam = roundGroup.userTeam()
				?: error("My team not found for round ${roundGroup.userRound.localId}")
			// Null when the matchup has no team other than the user's.
			val opponentTeam = matchup.teams.firstOrNull {
				it.creationToken != myTeam.creationToken
			}

			return MatchupRounds(
				myTeam = MatchupRounds.MyTeam(
					creationToken = myTeam.creationToken,
					teamName = myTeam.teamName,
					teamLabel = myTeam.teamLabel,
					me = roundGroup.userRound,
					mates = myTeam.roundCreationTokens
						.filterNot { it == roundGroup.userRound.creationToken }
						.mapNotNull { token ->
							roundGroup.multiplayerRounds.firstOrNull { it.creationToken == token }
						},
					handicapSnapshot = myTeam.teamRound?.playingHandicap ?: 0,
				),
				opponentTeam = opponentTeam?.let { team ->
					val teamRounds = team.roundCreationTokens.mapNotNull { token ->
						roundGroup.multiplayerRounds.firstOrNull { it.creationToken == token }
					}.takeIf {
						// A team whose rounds match no multiplayer round is treated as no
						// opponent.
						it.isNotEmpty()
					} ?: return@let null

					MatchupRounds.OpponentTeam(
						creationToken = team.creationToken,
						teamName = team.teamName,
						teamLabel = team.teamLabel,
						players = teamRounds,
						handicapSnapshot = team.teamRound?.playingHandicap ?: 0,
					)
				},
				format = isTeamBasedSharedPlay(roundGroup.gameMode),
				isHoleByHoleHandicap = isMatchPlayNew(roundGroup.gameMode),
				scoringMode = roundGroup.scoringMode,
				matchup = matchup,
			)
		}
	}
