/*
 * Builds the club list and preselected club for an advanced club picker on one hole. After loading
 * the user's round, it fetches the course mapping, the hole's advanced input data and the active
 * golf clubs in parallel. It then finds where the ball lies, measures the distance to the flag,
 * filters the clubs and picks a recommended index into that list.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view

import com.dramebex.hole19.data.repository.ClubsRepository
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.domain.rounds.usecases.play.GetRoundCourseMappingDataUseCase
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor
import hole19.location.models.Coordinate
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedLegacy.domain.models.OldLie
import hole19.sharedLegacy.domain.models.club.GolfClub
import hole19.sharedLegacy.domain.models.club.GolfClubType
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Use case that returns the data needed to populate an advanced clubs selection
 * section, which contains the following bundle of data [ClubsRecommendationBundle]
 */
class GetAdvancedClubsRecommendationUseCase
    @Inject
    constructor(
        private val roundInteractor: RoundInteractor,
        private val clubsRepository: ClubsRepository,
        private val getRoundCourseMappingDataUseCase: GetRoundCourseMappingDataUseCase,
        private val roundRepository: RoundRepository
    ) {
        // The clubs list always ends with one putter, and selectedPosition is an index into that
        // same list.
        data class ClubsRecommendationBundle(
            val distanceUnit: DistanceUnit,
            var clubs: List<GolfClub>,
            val greenCenterCoordinate: Coordinate,
            // position of the recommended club
            val selectedPosition: Int = LIST_DEFAULT_POSITION,
        )

        // A non-null shotIndex shows an already recorded stroke of the hole; null means live play
        // from the last completed stroke.
        suspend operator fun invoke(
            holeSequence: Int,
            shotIndex: Int? = null
        ): ClubsRecommendationBundle {
            /**
             * Inside coroutineScope the three async loads are children of this call, so a failure
             * in one cancels the others and is rethrown here.
             */
            return coroutineScope {
                val userRound = roundInteractor.getUserRound()

                val courseDataMappingDeferred = async {
                    getRoundCourseMappingDataUseCase(userRound.localId, userRound.tee.id)
                }

                val advancedInputDataDeferred = async {
                    roundRepository.getAdvancedInputData(userRound.localId, holeSequence)
                }

                val clubsDeferred = async {
                    clubsRepository.getActiveGolfClubs()
                }

                // Throws if the repository has no advanced input data for this hole.
                val advancedInputData = advancedInputDataDeferred.await()!!
                val courseRoundMappingData = courseDataMappingDeferred.await()
                // holeSequence is 1-based, so hole 1 reads mapping entry 0.
                val greenCenterCoordinate = courseRoundMappingData[holeSequence - 1].greenCenterCoordinate

                // When no flag position was recorded, the green centre stands in as the target.
                val flagLocation = advancedInputData.flagCoordinate ?: greenCenterCoordinate
                var teeLocation = advancedInputData.teeCoordinate

                val currentStrokeFinished = if (shotIndex != null) {
                    advancedInputData.strokes[shotIndex]
                } else {
                    advancedInputData.lastCompleteStroke
                }

                val currentStrokeInProgress = advancedInputData.strokeInProgress

                // If the chosen finished stroke has an end location, the distance is measured from
                // there instead of from the tee.
                currentStrokeFinished?.endLocation()?.let { currentEndLocation ->
                    teeLocation = currentEndLocation
                }

                // Throws when neither a tee coordinate nor a stroke end location is known.
                val distanceLeftToFlag = teeLocation!!.distanceTo(flagLocation)

                // Putters are dropped here and the first putter from the full list is appended, so
                // it is always last; first() throws if the user has none. In live play after a
                // stroke that ended on the green, only that putter remains.
                val golfClubs = clubsDeferred.await()
                    .filter { golfClub ->
                        if ((shotIndex == null && currentStrokeFinished?.lie == OldLie.GREEN) || golfClub.clubType == GolfClubType.PUTTERS) {
                            false
                        } else {
                            when {
                                currentStrokeInProgress == null && shotIndex == null -> golfClub.active

                                else -> {
                                    val strokeToUse = if (shotIndex != null && currentStrokeFinished !== null)
                                        currentStrokeFinished else currentStrokeInProgress!!

                                    // An inactive club is kept when it is the one used by the
                                    // stroke being shown, so its index can still be selected.
                                    golfClub.active || golfClub.id == strokeToUse.clubId
                                }
                            }
                        }
                    }
                    .plus(
                        clubsDeferred.await().first { it.clubType == GolfClubType.PUTTERS }
                    )

                // These are the clubs that can reach the flag; the driver only counts on the first
                // shot.
                val filterClubByDistance = golfClubs
                    .filter { golfClub ->
                        (golfClub.maxDistanceMeters - distanceLeftToFlag >= 0
                                && isTheFirstShotOrNotADriver(currentStrokeFinished == null, golfClub.name))
                    }

                // Example with 150 m left: clubs reaching 160 m and 180 m leave 10 m and 30 m to
                // spare, so the 160 m club is picked. With 250 m left and clubs reaching 200 m and
                // 230 m, none reaches, so the last branch is skipped. The middle branch sorts by
                // shortfall (50 m and 20 m) and picks the 230 m club.
                val selectedPosition = when {
                    currentStrokeInProgress != null || shotIndex != null -> {
                        val strokeToUse = if (shotIndex != null && currentStrokeFinished !== null)
                            currentStrokeFinished else currentStrokeInProgress!!

                        // Gives -1 if the stroke's club is not in the list.
                        golfClubs.indexOfFirst { it.id == strokeToUse.clubId }
                    }

                    filterClubByDistance.isEmpty() -> {
                        val sortedGolfClubs = golfClubs.sortedBy { golfClub ->
                            distanceLeftToFlag - golfClub.maxDistanceMeters
                        }

                        // first() throws if no club passes the driver rule.
                        golfClubs.indexOf(
                            sortedGolfClubs.first { golfClub ->
                                isTheFirstShotOrNotADriver(currentStrokeFinished == null, golfClub.name)
                            }
                        )
                    }

                    else -> {
                        filterClubByDistance.minByOrNull { golfClub ->
                            (golfClub.maxDistanceMeters) - distanceLeftToFlag
                        }?.let { golfClubs.indexOf(it) } ?: LIST_DEFAULT_POSITION
                    }
                }

                ClubsRecommendationBundle(
                    distanceUnit = userRound.distanceUnit,
                    greenCenterCoordinate = greenCenterCoordinate,
                    clubs = golfClubs,
                    selectedPosition = selectedPosition
                )
            }
        }

        // Only the exact name "Driver" is excluded, and only after the first shot.
        private fun isTheFirstShotOrNotADriver(isFirstShotOfTheHole: Boolean, clubName: String):
                Boolean {
            return isFirstShotOfTheHole || clubName != "Driver"
        }


        companion object {
            private const val LIST_DEFAULT_POSITION = 0
        }
    }
