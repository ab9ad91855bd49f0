package com.dramebex.hole19.ui.rounds.summary

import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.domain.rounds.usecases.SendScorecardsUseCase
import com.dramebex.hole19.domain.social.usecases.posts.PublishRoundPostUseCase
import com.dramebex.hole19.domain.social.usecases.posts.SaveRoundPostDataLocallyUseCase
import com.dramebex.hole19.ui.rounds.play.multiplayer.input.MultiplayerUi
import com.dramebex.hole19.ui.rounds.summary.sharing.RoundPostBundle
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.SideEffectViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class RoundSummaryOldViewModel @Inject constructor(
    private val sendScorecardsUseCase: SendScorecardsUseCase,
    private val saveRoundPostDataLocallyUseCase: SaveRoundPostDataLocallyUseCase,
    private val publishRoundPostUseCase: PublishRoundPostUseCase,
    private val localRoundId: Long,
) : SideEffectViewModel<RoundSummarySideEffect>() {

    private val _showLoader = MutableStateFlow(false)

    private var postText: String = ""

    fun saveRoundPost(
        postBundle: RoundPostBundle,
        hasNewMedia: Boolean,
        shouldFinishAfterSave: Boolean,
    ) {
        // Any failure in save or publish only hides the loader, so OnRoundPostSaved is never
        // emitted for a post that failed.
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            _showLoader.value = false
        }

        viewModelScope.launch(exceptionHandler) {
            _showLoader.value = true
            // The local copy is saved before publishing, so it is stored even if publishing fails.
            saveRoundPostDataLocallyUseCase(localRoundId, postBundle)
            publishRoundPostUseCase(localRoundId, hasNewMedia)
            emitSideEffect(
                RoundSummarySideEffect.OnRoundPostSaved(
                    shouldFinishAfterSave,
                ),
            )

            // postText changes only after publish succeeds.
            postText = postBundle.message
            _showLoader.value = false
        }
    }

    fun sendScorecard(players: List<MultiplayerUi>) {
        // Only failures outside the try below reach here, such as one thrown by endRound; endRound
        // is then called again.
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            emitSideEffect(RoundSummarySideEffect.ShowShareScorecardError)
            endRound()
        }

        viewModelScope.launch(exceptionHandler) {
            // A failed send still ends the round; only cancellation propagates
            try {
                val roundGroup = getRoundGroup()
                sendScorecardsUseCase(roundGroup.requireRoundPublicId(), players)
            } catch (e: Throwable) {
                // Rethrown so cancellation stops the coroutine; CoroutineExceptionHandler ignores
                // CancellationException.
                if (e is CancellationException) {
                    throw e
                }
            }

            endRound()
        }
    }
}
