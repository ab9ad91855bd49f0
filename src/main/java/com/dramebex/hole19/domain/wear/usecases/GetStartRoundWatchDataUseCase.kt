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
 * Builds the payload a watch needs to start a round: the user, premium access flags, course,
 * holes, teams, clubs and tracked shots. The lookups run concurrently where they are independent.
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

        // Round data is fetched in parallel with the account and clubs because it does not depend
        // on them.
        val roundDataDeferred = async {
            getRoundData(round)
        }

        // The user must be awaited before the access flags, since most of them are read from this
        // account.
        val user = userAccountDeferred.await()
        val userData = UserData(user = user, userClubs = userClubsDeferred.await())

        val accesses = PremiumAccesses(
            canAccessShotTracker = user.hasAccessTo(PremiumFeature.SHOT_TRACKER),
            canAccessWatchFullInput = user.hasAccessTo(PremiumFeature.WATCH_INPUT),
            canAccessMaps = user.hasAccessTo(PremiumFeature.WATCH_MAPS),
            isEligibleForFreeTrial = premiumPreferences.isEligibleForFreeTrial(),
            canAccessClubRecommendation = userAccountRepository.hasAccessTo(PremiumFeature.CLUB_RECOMMENDATION),
            canAccessPlaysLike = user.hasAccessTo(PremiumFeature.PLAYS_LIKE)
        )

        val roundData = roundDataDeferred.await()
        // Starts only after round data resolves and is awaited at once, so this lookup runs after
        // the other work.
        val hasMapDeferred = async {
            val course = coursesRepository.findByServerId(roundData.round.coursePublicId)
            phonePlaysLikeRepository.hasElevationMap(course.facilityId)
        }

        toStartRoundData(userData, accesses, roundData, hasMapDeferred.await())
    }

    private suspend fun toStartRoundData(
        user: UserData,
        premiumAccesses: PremiumAccesses,
        roundData: RoundData,
        hasMapData: Boolean
    ) = with(roundData.round) {
        // hasElevationMap carries the plays-like access flag, while canElevationMapBeDownloaded
        // carries the facility elevation-map check.
        WearStartRoundDTO(
            userPublicId = user.user.publicId,
            isEligibleForFreeTrial = premiumAccesses.isEligibleForFreeTrial,
            round = WearRoundDTO(
                roundId = localId,
                userFirstName = user.user.firstName,
                unitDistance = user.user.distanceUnit,
                inputMode = inputMode,
                isStableford = isStableford,
                isProFeatures = premiumAccesses.canAccessWatchFullInput,
                hasShotTracker = premiumAccesses.canAccessShotTracker,
                hasWatchMaps = premiumAccesses.canAccessMaps,
                lastPlayedHoleSequence = lastPlayedSequence,
                showScore = user.user.showRoundScore,
                updatedAt = updatedAt,
                hasClubRecommendation = premiumAccesses.canAccessClubRecommendation,
                roundGameMode = roundGameMode,
                hasElevationMap = premiumAccesses.canAccessPlaysLike,
                isPlaysLikeActive = roundPreferences.isPlaysLikeActive(),
                canElevationMapBeDownloaded = hasMapData
            ),
            course = WearCourseDTO(
                courseFullName = roundData.courseVersion.courseFullName,
                courseLocalId = roundData.course.localId,
                ids = CourseIdsDTO(
                    coursePublicId = coursePublicId,
                    engineCourseId = null
                ),
                courseVersionId = roundData.courseVersion.localId,
                isMapDownloaded = polygonRepository.hasLocalData(
                    coursePublicId = roundData.courseVersion.coursePublicId,
                    courseVersionPublicId = roundData.courseVersion.publicId
                )
            ),
            holes = toWatchCommunicationHolesList(roundData.round, roundData.courseVersion),
            roundTeams = roundData.multiplayerBundleData,
            userClubs = user.userClubs,
            trackedShots = shotTrackerRepository.getShotsByHole(localId).toWearTrackedShotsDTO()
        )
    }

    /**
     * Throws NoSuchElementException if the round's tee is absent from the course version, or if
     * any round hole sequence has no matching hole tee or course version hole. Output has one
     * entry per round hole, in the round's hole order.
     */
    private fun toWatchCommunicationHolesList(round: RoundRealm, courseVersion: CourseVersion) = courseVersion.tees.first {
        it.id == round.tee.id
    }.let { teesData ->
        round.holes.map { holeData ->
            teesData.holeTees.first { holes -> holes.holeSequence == holeData.sequence }
                .let { holeTees ->

                    WearRoundHoleDTO(
                        holeSequence = holeData.sequence,
                        par = holeTees.par,
                        strokeIndex = holeTees.strokeIndex,
                        extraShots = holeData.extraShots,
                        teeCoordinate = holeTees.coordinate.toWatchCoordinate(),
                        greenFrontCoordinate = courseVersion.holes.first { holes -> holes.holeSequence == holeData.sequence }.greenFrontCoordinate.toWatchCoordinate(),
                        greenCenterCoordinate = courseVersion.holes.first { holes -> holes.holeSequence == holeData.sequence }.greenCenterCoordinate.toWatchCoordinate(),
                        greenBackCoordinate = courseVersion.holes.first { holes -> holes.holeSequence == holeData.sequence }.greenBackCoordinate.toWatchCoordinate(),
                        input = holeData.inputData.simpleInputData?.let {
                            // Input stays null for holes without simple input data.
                            toWatchHoleInputData(holeData.sequence, it)
                        },
                        doglegCoordinate = courseVersion.holes.first { holes -> holes.holeSequence == holeData.sequence }.doglegCoordinate?.toWatchCoordinate()
                    )
                }
        }
    }

    /**
     * Only latitude and longitude are sent to the watch.
     */
    private fun Coordinate.toWatchCoordinate() = WearCoordinateDTO(
        latitude = latitude,
        longitude = longitude
    )

    private fun toWatchHoleInputData(
        holeSequence: Int,
        inputData: SimpleInputDataRealm
    ) = WearRoundHoleInputDTO(
        holeSequence = holeSequence,
        strokes = inputData.numStrokes,
        putts = inputData.numPutts,
        fairway = inputData.fairways,
        penalties = inputData.numPenalties,
        sandShots = inputData.numSandshots,
        scratched = inputData.scratched,
        updatedAt = inputData.updatedAt
    )

    /**
     * The watch receives the club's maximum distances in both meters and yards.
     */
    private fun GolfClub.toWearGolfClubDTO(): WearGolfClubDTO = WearGolfClubDTO(
        id = id,
        name = name,
        distanceMeters = maxDistanceMeters,
        distanceYards = maxDistanceYards,
        isActive = active,
        type = clubType.key,
        abbreviation = abbreviation
    )

    /**
     * Course version, course and multiplayer data are independent, so they are fetched
     * concurrently. A failure in any one cancels the others.
     */
    private suspend fun getRoundData(round: RoundRealm): RoundData {
        return coroutineScope {
            val courseVersionDeferred = async { roundRepository.getCourseVersion(round.localId) }
            val courseDeferred = async { coursesRepository.findByServerId(round.coursePublicId) }

            val multiplayerDataDeferred = async {
                roundRepository.getWearMultiplayerData(
                    roundId = round.localId,
                    teamAScoreKeeper = round.teamAScoreKeeper,
                    teamBScoreKeeper = round.teamBScoreKeeper
                )
            }

            RoundData(
                round = round,
                courseVersion = courseVersionDeferred.await(),
                course = courseDeferred.await(),
                multiplayerBundleData = multiplayerDataDeferred.await()
            )
        }
    }
}
