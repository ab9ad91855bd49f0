/*
 * Holds the challenge parameters being created or edited and exposes the state of the goal screen.
 * At construction it reads the parameters from the repository, then launches a coroutine that
 * moves the state from Loading to Success with the current goal and the configured goal options.
 * Any failure in that coroutine is logged and becomes an Error state. onGoalSelected writes the
 * chosen goal into the parameters.
 */
package com.dramebex.hole19.ui.challenges.creation

import androidx.lifecycle.viewModelScope

import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.data.repository.AppConfigRepository
import com.dramebex.hole19.data.repository.ChallengeParamsRepository
import com.dramebex.hole19.domain.challenges.models.ChallengeGoal
import com.dramebex.hole19.domain.challenges.models.CreateOrEditChallengeParams

import dagger.hilt.android.lifecycle.HiltViewModel

import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import javax.inject.Inject

@HiltViewModel
class CreateChallengeEditGoalViewModel @Inject constructor(
    challengeParamsRepository: ChallengeParamsRepository,
    appConfigRepository: AppConfigRepository
) : BaseViewModel() {

    /**
     * Read once, when the view model is built; the Success state takes its initial goal from here.
     */
    var newChallengeParams: CreateOrEditChallengeParams = challengeParamsRepository.get()

    private val _goalParamUiState: MutableStateFlow<CreateChallengeGoalParamUiState> =
        MutableStateFlow(CreateChallengeGoalParamUiState.Loading)
    val goalParamUiState: StateFlow<CreateChallengeGoalParamUiState> =
        _goalParamUiState.asStateFlow()

    init {
        val onError: suspend (Throwable) -> Unit = { e ->
            _goalParamUiState.value = CreateChallengeGoalParamUiState.Error(e.asH19Exception())
        }
        // Logs any failure and forwards it to onError on the view model scope.
        val handler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                Log.e(exception)
                // handleException is not a suspend function, so the suspend onError must run in a
                // new coroutine.
                viewModelScope.launch {
                    onError(exception)
                }
            }
        }
        viewModelScope.launch(handler) {
            // If getChallengeGoals throws, the state stays Loading until the handler sets Error.
            _goalParamUiState.update {
                CreateChallengeGoalParamUiState.Success(
                    newChallengeParams.goal,
                    appConfigRepository.getChallengeGoals()
                )
            }
        }
    }

    fun onGoalSelected(goal: ChallengeGoal) {
        // Only the parameters change; goalParamUiState keeps the goal it was built with.
        newChallengeParams.goal = goal
    }
}
