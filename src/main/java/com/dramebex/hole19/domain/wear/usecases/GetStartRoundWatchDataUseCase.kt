/*
 * Builds the start-of-round payload sent to a watch for one round: user account, active clubs,
 * premium access flags, course version, course, multiplayer data, tracked shots, polygon presence
 * and elevation-map availability. invoke starts the account, club and round-data loads
 * concurrently inside one coroutineScope. It derives access flags once the account arrives, and
 * only after the round data completes does it run the elevation-map lookup. toStartRoundData then
 * assembles the DTO, and toWatchCommunicationHolesList joins each round hole with tee and hole
 * geometry by sequence number. If any child call throws, the scope is cancelled and the exception
 * propagates out of invoke.
 */
package com.dramebex.hole19.domain.wear.usecases

import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.data.database.realm.rounds.models.SimpleInputDataRealm
import com.dramebex.hole19.data.preferences.PhoneRoundPreferences
import com.dramebex.hole19.data.preferences.PremiumPreferences
import com.dramebex.hole19.data.repository.ClubsRepository
import com.dramebex.hole19.data.repository.PhonePlaysLikeRepository
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.ShotTrackerRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.data.repository.courses.CoursesRepository
import com.dramebex.hole19.data.repository.courses.PolygonRepository
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseVersion
import com.dramebex.hole19.uilegacy.premium.PremiumFeature

import hole19.location.models.Coordinate
import hole19.sharedLegacy.domain.models.club.GolfClub
import hole19.wcp.api.dtos.CourseIdsDTO
import hole19.wcp.api.dtos.WearCoordinateDTO
import hole19.wcp.api.dtos.WearCourseDTO
import hole19.wcp.api.dtos.WearGolfClubDTO
import hole19.wcp.api.dtos.WearRoundDTO
import hole19.wcp.api.dtos.WearRoundHoleDTO
import hole19.wcp.api.dtos.WearRoundHoleInputDTO
import hole19.wcp.api.dtos.WearStartRoundDTO
import hole19.wcp.api.dtos.toWearTrackedShotsDTO

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Keeps no state of its own between calls; every value in the result is read through the injected
 * repositories and preferences during a single invoke.
 */
class GetStartRoundWatchDataUseCase @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
    private val clubsRepository: ClubsRepository,
    private val premiumPreferences: PremiumPreferences,
    private val coursesRepository: CoursesRepository,
    private val roundPreferences: PhoneRoundPreferences,
    private val phonePlaysLikeRepository: PhonePlaysLikeRepository,
    private val roundRepository: RoundRepository,
    private val shotTrackerRepository: ShotTrackerRepository,
    private val polygonRepository: PolygonRepository
) {

    /**
     * Suspends until every child load has finished, so the returned DTO never holds partial data;
     * any exception from a child surfaces here.
     */
    suspend operator fun invoke(
        round: RoundRealm
    ): WearStartRoundDTO = coroutineScope {

        val userAccountDeferred = async {
            userAccountRepository.getUserAccount()
        }

        val userClubsDeferred = async {
            clubsRepository.getActiveGolfClubs()
                .map { it.toWearGolfClubDTO() }
        }

        val roundDataDeferred = async {
            getRoundData(round)
        }

        // The account is awaited first because the access flags below need it, while the club and
        // round-data loads keep running in parallel.
        val user = userAccountDeferred.await()
        val userData = UserData(user = user, userClubs = userClubsDeferred.await())

        // Four flags come from the loaded account object, club recommendation is asked of the
        // repository instead, and free-trial eligibility comes from preferences.
        val accesses = PremiumAccesses(
            canAccessShotTracker = user.hasAccessTo(PremiumFeature.SHOT_TRACKER),
            canAccessWatchFullInput = user.hasAccessTo(PremiumFeature.WATCH_INPUT),
            canAccessMaps = user.hasAccessTo(PremiumFeature.WATCH_MAPS),
            isEligibleForFreeTrial = premiumPreferences.isEligibleForFreeTrial(),
            canAccessClubRecommendation = userAccountRepository.hasAccessTo(PremiumFeature.CLUB_RECOMMENDATION),
            canAccessPlaysLike = user.hasAccessTo(PremiumFeature.PLAYS_LIKE)
        )

        val roundData = roundDataDeferred.await()
        // Started only after roundData is available and awaited straight away, so this lookup runs
        // after the other loads instead of alongside them.
        val hasMapDeferred = async {
            val course = coursesRepository.findByServerId(roundData.round.coursePublicId)
            // Availability is decided per facility of the round's course, not per course, and ends
            // up as hasElevationMap in the round DTO.
            phonePlaysLikeRepository.hasElevationMap(course.facilityId)
        }

        toStartRoundData(userData, accesses, roundData, hasMapDeferred.await())
    }

    /**
     * Inside with(roundData.round), bare names such as localId, inputMode, coursePublicId,
     * lastPlayedSequence and updatedAt are read from the round. The polygon check and the
     * tracked-shots lookup run here, one after the other, rather than in invoke's parallel phase.
     * courseServerId is always sent as null.
     */
    private suspend fun toStartRoundData(
        user: UserData,
        premiumAccesses: PremiumAccesses,
        roundData: RoundData,
        hasMapData: Boolean
    ) = with(roundData.round) {
        WearStartRoundDTO(
            userId = user.user.publicId,
            isUserEligibleForFreeTrial = premiumAccesses.isEligibleForFreeTrial,
            round = WearRoundDTO(
                localRoundId = localId,
                playerName = user.user.firstName,
                distanceUnit = user.user.distanceUnit,
                inputMode = inputMode,
                isStableford = isStableford,
                canAccessFullInput = premiumAccesses.canAccessWatchFullInput,
                canAccessShotTracker = premiumAccesses.canAccessShotTracker,
                canAccessMaps = premiumAccesses.canAccessMaps,
                currentHoleSequence = lastPlayedSequence,
                showRoundScore = user.user.showRoundScore,
                updatedAt = updatedAt,
                clubRecommendationStatus = premiumAccesses.canAccessClubRecommendation,
                roundGameMode = roundGameMode,
                canAccessPlaysLike = premiumAccesses.canAccessPlaysLike,
                isPlaysLikeActive = roundPreferences.isPlaysLikeActive(),
                hasElevationMap = hasMapData
            ),
            course = WearCourseDTO(
                courseName = roundData.courseVersion.getCourseFullName(),
                courseLocalId = roundData.course.localId,
                courseIds = CourseIdsDTO(
                    coursePublicId = coursePublicId,
                    courseServerId = null
                ),
                courseVersionId = roundData.courseVersion.localId,
                hasPolygons = polygonRepository.hasLocalData(
                    serverId = roundData.courseVersion.coursePublicId,
                    courseVersionPublicId = roundData.courseVersion.publicId
                )
            ),
            holes = toWatchCommunicationHolesList(roundData.round, roundData.courseVersion),
            multiplayerRounds = roundData.multiplayerBundleData,
            clubs = user.userClubs,
            trackedShots = shotTrackerRepository.getShotsByHole(localId).toWearTrackedShotsDTO()
        )
    }

    /**
     * Picks the course-version tee whose id matches the round's tee, then emits one hole DTO per
     * round hole, in round.holes order. Each hole is matched to tee and course holes with the same
     * holeSequence. For example, a round with holes 1 to 9 yields nine DTOs, and hole 3 takes its
     * par, stroke index and tee coordinate from the tee's hole with sequence 3. first throws
     * NoSuchElementException when the tee or any sequence is missing, which fails the whole
     * invoke.
     */
    private fun toWatchCommunicationHolesList(round: RoundRealm, courseVersion: CourseVersion) = courseVersion.tees.first {
        it.id == round.tee.id
    }.let { teesData ->
        round.holes.map { holeData ->
            teesData.holeTees.first { holes -> holes.holeSequence == holeData.sequence }
                .let { holeTees ->

                    WearRoundHoleDTO(
                        sequence = holeData.sequence,
                        par = holeTees.par,
                        strokeIndex = holeTees.strokeIndex,
                        extraShots = holeData.extraShots,
                        tee = holeTees.coordinate.toWatchCoordinate(),
                        greenFront = courseVersion.holes.first { holes -> holes.holeSequence == holeData.sequence }.greenFrontCoordinate.toWatchCoordinate(),
                        greenCenter = courseVersion.holes.first { holes -> holes.holeSequence == holeData.sequence }.greenCenterCoordinate.toWatchCoordinate(),
                        greenBack = courseVersion.holes.first { holes -> holes.holeSequence == holeData.sequence }.greenBackCoordinate.toWatchCoordinate(),
                        inputData = holeData.inputData.simpleInputData?.let {
                            // Input data is sent only when the hole has simple input recorded;
                            // otherwise inputData is null.
                            toWatchHoleInputData(holeData.sequence, it)
                        },
                        dogleg = courseVersion.holes.first { holes -> holes.holeSequence == holeData.sequence }.doglegCoordinate?.toWatchCoordinate()
                    )
                }
        }
    }

    /**
     * Only latitude and longitude are carried over to the wire type.
     */
    private fun Coordinate.toWatchCoordinate() = WearCoordinateDTO(
        latitude = latitude,
        longitude = longitude
    )

    /**
     * Copies the per-hole counters under the watch DTO's field names, for example numStrokes to
     * strokes and scratched to isScratched, tagged with the hole's sequence.
     */
    private fun toWatchHoleInputData(
        holeSequence: Int,
        inputData: SimpleInputDataRealm
    ) = WearRoundHoleInputDTO(
        holeSequence = holeSequence,
        strokes = inputData.numStrokes,
        putts = inputData.numPutts,
        fairways = inputData.fairways,
        penalties = inputData.numPenalties,
        sandShots = inputData.numSandshots,
        isScratched = inputData.scratched,
        updatedAt = inputData.updatedAt
    )

    /**
     * The club type is sent as its key through clubTypeRaw; the other fields are copied as they
     * are.
     */
    private fun GolfClub.toWearGolfClubDTO(): WearGolfClubDTO = WearGolfClubDTO(
        id = id,
        name = name,
        maxDistanceMeters = maxDistanceMeters,
        maxDistanceYards = maxDistanceYards,
        active = active,
        clubTypeRaw = clubType.key,
        abbreviation = abbreviation
    )

    /**
     * Runs the course-version, course and multiplayer lookups concurrently in a nested scope and
     * returns once all three have finished. The course version is forced non-null with !!, so a
     * round without one throws NullPointerException, which cancels invoke.
     */
    private suspend fun getRoundData(round: RoundRealm): RoundData {
        return coroutineScope {
            val courseVersionDeferred = async { roundRepository.getCourseVersion(round.localId) }
            val courseDeferred = async { coursesRepository.findByServerId(round.coursePublicId) }

            // The team A and team B score keepers are passed as the first and second labels, in
            // that order.
            val multiplayerDataDeferred = async {
                roundRepository.getWearMultiplayerData(
                    localId = round.localId,
                    firstLabel = round.teamAScoreKeeper,
                    secondLabel = round.teamBScoreKeeper
                )
            }

            RoundData(
                round = round,
                courseVersion = courseVersionDeferred.await()!!,
                course = courseDeferred.await(),
                multiplayerBundleData = multiplayerDataDeferred.await()
            )
        }
    }
}
