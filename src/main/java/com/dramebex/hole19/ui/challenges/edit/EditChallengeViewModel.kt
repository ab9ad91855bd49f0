/*
 * Backs the challenge edit screen by turning the params in ChallengeParamsRepository into a Valid
 * or Invalid form state and sending those params to ChallengesRepository on update. Each action
 * reports back differently: updates through editChallengeUiState, loading the existing challenge
 * through currentChallengeUiState, and deletion through a returned DeleteUiState. The form flow
 * caches the raw params in a lateinit field, which updateChallenge reads.
 */
package com.dramebex.hole19.ui.challenges.edit

import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.data.repository.ChallengeParamsRepository
import com.dramebex.hole19.data.repository.ChallengesRepository
import com.dramebex.hole19.domain.challenges.models.CreateOrEditChallengeParams
import com.dramebex.hole19.ui.challenges.creation.toUi
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import javax.inject.Inject

@HiltViewModel
class EditChallengeViewModel @Inject constructor(
    private val challengeParamsRepository: ChallengeParamsRepository,
    private val challengesRepository: ChallengesRepository
) : BaseViewModel() {

    // Latest params from the repository, kept in sync while createChallengeUiState is collected
    private lateinit var challengeParams: CreateOrEditChallengeParams
    private val _editChallengeUiState: MutableStateFlow<EditChallengeUiState> =
        MutableStateFlow(EditChallengeUiState.Initial)

    val editChallengeUiState: StateFlow<EditChallengeUiState> = _editChallengeUiState.asStateFlow()

    /**
     * onEach caches the raw params before mapping, and updateChallenge later sends that cached
     * value. With WhileSubscribed the upstream stops once nothing collects, so challengeParams
     * stops following the repository until a collector returns; until the first emission the value
     * is Empty.
     */
    val createChallengeUiState: StateFlow<CreateChallengeUiState> = challengeParamsRepository.observe()
        .onEach { challengeParams = it }
        .map { createOrEditChallengeParams ->
            createOrEditChallengeParams.toUi()
        }.map { createChallengeUi ->
            when {
                // One invalid field makes the whole form Invalid, and updateChallenge then does
                // nothing.
                createChallengeUi.hasInvalidFields() -> CreateChallengeUiState.Invalid(
                    createChallengeUi
                )
                else -> CreateChallengeUiState.Valid(createChallengeUi)
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = CreateChallengeUiState.Empty
        )

    private val _currentChallengeUiState: MutableStateFlow<ChallengeUiState> =
        MutableStateFlow(ChallengeUiState.Loading)

    val currentChallengeUiState: StateFlow<ChallengeUiState> = _currentChallengeUiState.asStateFlow()

    suspend fun deleteChallenge(
        gcmHashid: String,
        tournamentHashId: String
    ): DeleteUiState {
        // Cancellation is rethrown so a cancelled caller is not reported as an Error result; any
        // other failure returns Error and skips the refresh.
        try {
            challengesRepository.delete(
                gcmHashid,
                tournamentHashId
            )
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            return DeleteUiState.Error(t.asH19Exception())
        }
        // The refresh runs outside the try, so its failure propagates to the caller instead of
        // becoming DeleteUiState.Error.
        challengesRepository.refreshChallenge(true)
        return DeleteUiState.Success
    }

    fun updateChallenge(challengePublicId: String) {
        with(createChallengeUiState.value) {
            // A Valid state is only produced after onEach has run, so challengeParams is
            // initialized here. For any other state the call does nothing and the edit state stays
            // as it was.
            if (this is CreateChallengeUiState.Valid) {
                // A failure in update or refresh is logged and becomes EditChallengeUiState.Error;
                // Success is set only after both calls finish.
                val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
                    Log.e(throwable)
                    viewModelScope.launch {
                        _editChallengeUiState.update {
                            EditChallengeUiState.Error(
                                throwable.asH19Exception()
                            )
                        }
                    }
                }
                viewModelScope.launch(exceptionHandler) {
                    challengesRepository.update(
                        challengePublicId,
                        challengeParams
                    )
                    challengesRepository.refreshChallenge(true)
                    _editChallengeUiState.update { EditChallengeUiState.Success }
                }
            }
        }
    }

    fun getCurrentChallenge(challengePublicId: String) {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Log.e(throwable)
        }
        // Failures are only logged, so currentChallengeUiState stays Loading.
        viewModelScope.launch(exceptionHandler) {
            val challenge = challengesRepository.getChallenge(challengePublicId)
            _currentChallengeUiState.update { ChallengeUiState.Success(challenge) }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Drops the params held by the repository when this ViewModel goes away.
        challengeParamsRepository.clear()
    }
}
