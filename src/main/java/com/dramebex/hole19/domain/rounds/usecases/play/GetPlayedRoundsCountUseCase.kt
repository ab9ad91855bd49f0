/*
 * Counts played rounds for the current user account: its server id is read from the account
 * repository, then the metadata data source counts the rounds recorded for that id.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.data.database.realm.rounds.datasource.RoundMetadataDataSource
import com.dramebex.hole19.data.repository.UserAccountRepository
import javax.inject.Inject

class GetPlayedRoundsCountUseCase @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
    private val roundMetadataDataSource: RoundMetadataDataSource,
) {

    suspend operator fun invoke(): Long {
        val userServerId = userAccountRepository.getUserAccount().serverId
        return roundMetadataDataSource.countPlayedByUser(userServerId)
    }
}
