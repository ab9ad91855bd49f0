/*
 * Keeps one in-progress create-or-edit challenge in memory as a StateFlow shared through the
 * singleton scope. update publishes the given params and clear restores a default instance, so
 * collectors of createOrEditChallengeParamsState see each change.
 */
package com.dramebex.hole19.data.memory

import com.dramebex.hole19.domain.challenges.models.CreateOrEditChallengeParams
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@Singleton
class CreateChallengeInMemoryDataSource @Inject constructor() {

    // region Create / Edit Challenge

    private val _createChallengeParamsState = MutableStateFlow(EmptyCreateOrEditChallengeParamsState)

    val createOrEditChallengeParamsState: StateFlow<CreateOrEditChallengeParams> =
        _createChallengeParamsState.asStateFlow()

    fun update(
        params: CreateOrEditChallengeParams
    ) {
        // A token is generated only when the params arrive without one. It is written onto the
        // caller's object itself, so later updates with that same object keep the same token.
        if (params.token == null) {
            params.token = UUID.randomUUID().toString()
        }
        _createChallengeParamsState.update { params }
    }

    fun clear() {
        // Resets to a fresh empty instance provided by the companion object.
        _createChallengeParamsState.value = EmptyCreateOrEditChallengeParamsState
    }

    // endregion

    companion object {
        private val EmptyCreateOrEditChallengeParamsState get() = CreateOrEditChallengeParams()
    }
}
