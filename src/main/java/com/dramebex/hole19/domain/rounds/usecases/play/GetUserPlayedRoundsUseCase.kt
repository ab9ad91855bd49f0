/*
 * Maps the current user's non-deleted round metadata to domain UserRound models.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.domain.rounds.mappers.toDomain
import com.dramebex.hole19.domain.rounds.models.UserRound
import io.reactivex.Single
import javax.inject.Inject

class GetUserPlayedRoundsUseCase
@Inject
constructor(
    private val getUserRoundsMetadataUseCase: GetUserRoundsMetadataUseCase
) {
    // singleOrError requires exactly one emitted list. The rxSingle-backed upstream meets this,
    // and no emission or several would become an error.
    operator fun invoke(): Single<List<UserRound>> =
        getUserRoundsMetadataUseCase()
            .map { it.toDomain() }
            .singleOrError()
}
