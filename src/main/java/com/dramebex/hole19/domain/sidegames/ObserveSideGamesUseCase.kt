package com.dramebex.hole19.domain.sidegames

import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.domain.rounds.sidegames.models.SideGame
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The side games of a local round group, emitted again whenever they change.
 */
class ObserveSideGamesUseCase @Inject constructor(
    private val roundRepository: RoundRepository,
) {
    operator fun invoke(localRoundId: Long): Flow<List<SideGame>> =
        roundRepository.observeRoundGroup(localRoundId)
            .map { it.sideGames }
            .distinctUntilChanged()
}
