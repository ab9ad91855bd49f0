package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.database.realm.rounds.datasource.AdvancedInputDataSource
import com.dramebex.hole19.data.database.realm.rounds.datasource.RoundDataSource
import com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputDataRealm
import com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm
import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository
import com.dramebex.hole19.domain.analytics.models.RoundAnalyticsData
import com.dramebex.hole19.domain.rounds.mappers.toAnalyticsData
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.domain.rounds.models.rounds.UserRound
import com.dramebex.hole19.ui.rounds.play.tooltips.TutorialType
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseVersion

class RoundRepository(
    @PublishedApi internal val roundDataSource: RoundDataSource,
    private val courseVersionRepository: CourseVersionRepository,
    private val advancedInputDataSource: AdvancedInputDataSource,
) {
    @Deprecated("Use findByPublicId")
    suspend fun findByServerId(serverId: Long): RoundRealm? = roundDataSource.findByServerId(serverId)

    suspend fun findOpenRound(): RoundRealm? = roundDataSource.findOpenRound()

    /**
     * Built from the same lookup as findOpenRound, so both agree on which round is open.
     */
    suspend fun findOpenRoundGroup(): RoundGroup? = toRoundGroup(roundDataSource.findOpenRound())

    suspend fun findPlayedRounds(): List<UserRound> = roundDataSource.findPlayedRounds().map { toUserRound(it) }

    suspend fun findRoundGroupById(id: String): RoundGroup? = toRoundGroup(roundDataSource.findByRoundGroupId(id))

    suspend fun findRoundGroupByLocalId(localId: Long): RoundGroup? = toRoundGroup(find(localId))

    suspend fun findRoundGroupByPublicId(publicId: String): RoundGroup? = toRoundGroup(roundDataSource.findByPublicId(publicId))

    suspend fun findSimpleInputRoundsWithoutHoles(): List<RoundRealm> = roundDataSource.findSimpleInputRoundsWithoutHoles()

    suspend fun findUserRound(id: Long): UserRound? = toUserRound(find(id))

    /**
     * Advanced input is stored per hole under the round's compound key, so the lookup needs both
     * the round id and the hole index.
     */
    suspend fun getAdvancedInputData(roundId: Long, holeIndex: Int): AdvancedInputDataRealm? =
        advancedInputDataSource.find(HoleRealm.roundCompoundKey(roundId, holeIndex))

    /**
     * The result of find(id) is used without a null check here and below, so callers must pass the
     * id of an existing round.
     */
    suspend fun getAdvancedInputTutorialState(id: Long): TutorialType = find(id).tutorialSequenceState

    suspend fun getAnalyticsData(id: Long, isDynamicHandicapEnabled: Boolean, roundHandicap: Float?): RoundAnalyticsData? =
        find(id).toAnalyticsData(isDynamicHandicapEnabled, roundHandicap)

    suspend fun getCourseVersion(id: Long): CourseVersion? {
        val round = find(id)
        return courseVersionRepository.findByServerId(round.courseVersionPublicId)
    }

}
