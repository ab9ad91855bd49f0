/*
 * Drives a challenge-creation screen by turning the params observed from the repository into a
 * Valid or Invalid UI state, and by reporting the progress of submitting them in a second flow.
 * Each emission is cached in challengeParams before mapping, so the create and image calls work on
 * the latest params seen. Creation starts only from a Valid state and ends in Success or Error.
 */
package com.dramebex.hole19.ui.challenges.creation

import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.data.repository.ChallengeParamsRepository
import com.dramebex.hole19.data.repository.ChallengesRepository
import com.dramebex.hole19.domain.challenges.models.CreateOrEditChallengeParams
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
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

@HiltViewModel
class CreateChallengeViewModel @Inject constructor(
    private val challengesRepository: ChallengesRepository,
    private val challengeParamsRepository: ChallengeParamsRepository,
    private val analyticsTracker: AnalyticsTracker
) : BaseViewModel() {

    /**
     * Assigned only by the onEach below, so it stays uninitialized until the UI-state flow has a
     * collector and the repository has emitted at least once.
     */
    private lateinit var challengeParams: CreateOrEditChallengeParams

    /**
     * Starts as Empty and, with WhileSubscribed, stops mapping when no one collects it.
     */
    val createChallengeUiState: StateFlow<CreateChallengeUiState> = challengeParamsRepository
        .observe()
        .onEach { challengeParams = it }
        .map { it.toUi() }
        .map { createChallengeUI -> if (createChallengeUI.hasInvalidFields()) CreateChallengeUiState.Invalid(createChallengeUI) else CreateChallengeUiState.Valid(createChallengeUI) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), CreateChallengeUiState.Empty)

    private val _challengeCreationUiState =
        MutableStateFlow<ChallengeCreationUiState>(ChallengeCreationUiState.Initial)
    val challengeCreationUiState = _challengeCreationUiState.asStateFlow()

    fun clearChallenge() {
        challengeParamsRepository.clear()
    }

    fun createChallenge() {
        // Any exception thrown by create or refreshChallenge lands here, where it is logged and
        // the creation state becomes Error.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Log.e(throwable)
            viewModelScope.launch { _challengeCreationUiState.update { ChallengeCreationUiState.Error(throwable.asH19Exception()) } }
        }) {
            // Reads the cached state, so while it is still Empty or Invalid the call returns with
            // no state change and nothing is sent.
            if (createChallengeUiState.value !is CreateChallengeUiState.Valid) return@launch

            _challengeCreationUiState.update { ChallengeCreationUiState.Creating }
            val challenge = challengesRepository.create(challengeParams)

            analyticsTracker.trackChallengeCreated(challengeParams.goal?.title ?: "")
            // Runs only after create returns, so params are kept if creation throws.
            clearChallenge()
            challengesRepository.refreshChallenge(true)

            _challengeCreationUiState.update {
                ChallengeCreationUiState.Success(
                    challengeId = challenge.publicId,
                    challengeTitle = challenge.title
                )
            }
        }
    }


    fun setSelectedImage(image: CreateChallengeImage) {
        // Writes into the cached params object directly, so calling this before any emission
        // throws on the lateinit field.
        challengeParams.imageSlug = image.slug
    }

}
