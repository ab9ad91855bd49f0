/*
 * Saves edited challenge parameters through the repository and reports success through a state
 * flow. saveChallenge runs in the view model's coroutine scope: it writes the params, then may
 * move the state from NotSaved to Saved with the given message.
 */
package com.dramebex.hole19.ui.challenges.creation

import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.data.repository.ChallengeParamsRepository
import com.dramebex.hole19.domain.challenges.models.CreateOrEditChallengeParams
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CreateChallengeEditParamsViewModel @Inject constructor(
	private val challengeParamsRepository: ChallengeParamsRepository
) : BaseViewModel() {

	/**
	 * Starts as NotSaved. Nothing in this class sets it back, so a later save only replaces the
	 * Saved message.
	 */
	private val _hasSavedUiState: MutableStateFlow<CreateChallengeEditParamsSavedUiState> = MutableStateFlow(
		CreateChallengeEditParamsSavedUiState.NotSaved
	)
	val hasSavedUiState = _hasSavedUiState.asStateFlow()

	fun saveChallenge(params: CreateOrEditChallengeParams, savedMessage: Int?) {
		// If the repository update throws, the handler logs the error and the state is not
		// changed.
		viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> Log.e(throwable) }) {
			challengeParamsRepository.update(params)
			// A null message lets the save finish without changing the state.
			if (savedMessage != null) {
				_hasSavedUiState.update { CreateChallengeEditParamsSavedUiState.Saved(savedMessage) }
			}
		}
	}
}
