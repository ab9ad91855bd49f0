/*
 * Thin facade over an in-memory data source that holds the create-or-edit challenge params. update
 * and clear write that state, observe exposes it as a Flow, and get reads its current value
 * synchronously, so both readers see the same writes.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.memory.CreateChallengeInMemoryDataSource
import com.dramebex.hole19.domain.challenges.models.CreateOrEditChallengeParams
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ChallengeParamsRepository @Inject constructor(
    private val createChallengeInMemoryDataSource: CreateChallengeInMemoryDataSource
) {
    fun update(challenge: CreateOrEditChallengeParams) {
        createChallengeInMemoryDataSource.update(challenge)
    }

    fun clear() {
        createChallengeInMemoryDataSource.clear()
    }

    fun observe(): Flow<CreateOrEditChallengeParams> {
        return createChallengeInMemoryDataSource.createOrEditChallengeParamsState
    }

    fun get(): CreateOrEditChallengeParams = createChallengeInMemoryDataSource.createOrEditChallengeParamsState.value
}
