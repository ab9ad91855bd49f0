/*
 * Backs a screen that shares a round as an in-app post, exposing a UI state flow, a mentions-aware
 * text field and one-off side effects. loadRoundPost must run first: it stores the round id and
 * source screen and fills the field with the round's saved text and mentions. Typing a mention
 * query starts a debounced, cancellable user search that feeds suggestedMentions. Publishing
 * writes the field back to the round, runs the publish use case, tracks analytics and emits
 * PostPublished, while load and publish failures go through handleError.
 */
package com.dramebex.hole19.ui.rounds.summary2.share

import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.OutboundShareFromScreen
import com.dramebex.hole19.analytics.OutboundShareSource
import com.dramebex.hole19.analytics.OutboundShareType
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.data.database.realm.social.models.MentionRealm
import com.dramebex.hole19.data.database.realm.social.models.toMentionList
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.SocialRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.analytics.round.RoundShareAnalyticsTracker
import com.dramebex.hole19.domain.social.usecases.posts.PublishRoundPostUseCase
import com.dramebex.hole19.ui.components.mentions.MentionAnnotation
import com.dramebex.hole19.ui.components.mentions.MentionsFieldState
import com.dramebex.hole19.ui.social.posts.mentions.models.UserSuggestionUi
import com.dramebex.hole19.ui.social.posts.mentions.models.toListUserSuggestionUi
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.SideEffectViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ShareScorecardViewModel
@Inject constructor(
    private val userAccountRepository: UserAccountRepository,
    private val roundRepository: RoundRepository,
    private val publishRoundPostUseCase: PublishRoundPostUseCase,
    private val socialRepository: SocialRepository,
    private val roundShareAnalyticsTracker: RoundShareAnalyticsTracker,
) : SideEffectViewModel<ShareScorecardSideEffect>() {

    private val _state = MutableStateFlow(ShareScorecardUiState())
    val state: StateFlow<ShareScorecardUiState> = _state.asStateFlow()

    // Shared with the UI; mention search reads its current query and mentions, and publishing
    // reads its text and mentions.
    val postTextFieldState = MentionsFieldState(initialText = "", initialMentions = emptyList())

    // Holds only the latest search; each new query cancels the previous job before starting its
    // own.
    private var mentionSearchJob: Job? = null

    // Both stay null until loadRoundPost runs; onPublishHole19Post returns without doing anything
    // while either is null.
    private var localRoundId: Long? = null
    private var outboundShareFromScreen: OutboundShareFromScreen? = null

    init {
        viewModelScope.launch(
            ShareScorecardErrorHandler(
                model = this,
            )
        ) {
            // A failure here is only logged, because this handler is given no onError callback.
            val account = userAccountRepository.getUserAccount()
            _state.update {
                it.copy(
                    userName = account.fullName,
                    avatarUrl = account.avatarUrl,
                )
            }
        }
    }

    // Common failure path for loading and publishing: clearing isPublishing lets the guard in
    // onPublishHole19Post accept a new attempt, and the error is reported as an H19 exception.
    private fun handleError(t: Throwable) {
        _state.update { it.copy(isPublishing = false) }
        emitSideEffect(ShareScorecardSideEffect.ShowError(t.asH19Exception()))
    }

    fun loadRoundPost(
        localRoundId: Long,
        outboundShareFromScreen: OutboundShareFromScreen,
    ) {
        this.localRoundId = localRoundId
        this.outboundShareFromScreen = outboundShareFromScreen
        viewModelScope.launch(
            LoadRoundPostErrorHandler(
                model = this,
                onError = ::handleError,
            )
        ) {
            // Replaces whatever the field holds with the round's stored post text and mentions.
            val postData = roundRepository.getPostData(localRoundId)
            postTextFieldState.setTextWithMentions(postData.text, postData.mentions.toMentionList())
        }
    }

    fun onMentionQueryChanged(query: String?) {
        mentionSearchJob?.cancel()
        // A null or blank query means no mention is being typed, so suggestions are emptied and no
        // search starts.
        if (query == null || query.isBlank()) {
            clearMentionSuggestions()
            return
        }

        mentionSearchJob = viewModelScope.launch(
            MentionQueryErrorHandler(
                model = this,
                onError = {
                    if (postTextFieldState.currentQuery == query) clearMentionSuggestions()
                },
            )
        ) {
            // Cancellation during this wait drops the request: typing "jo" then "joh" within 200
            // ms cancels the "jo" job before it reaches the repository.
            delay(200) // debounce
            // Users already mentioned in the text are removed from the suggestions.
            val selectedIds = postTextFieldState.mentions.map { it.publicId }.toSet()
            val suggestions = socialRepository
                .getMentions(query)
                .toListUserSuggestionUi()
                .filter { it.publicId !in selectedIds }

            // Results that arrive after the query has changed are discarded.
            if (postTextFieldState.currentQuery == query) {
                _state.update { it.copy(suggestedMentions = suggestions) }
            }
        }
    }

    fun onMentionSelected(user: UserSuggestionUi) {
        postTextFieldState.insertMention(user)
        clearMentionSuggestions()
    }

    fun onPublishHole19Post() {
        val localRoundId = localRoundId ?: return
        val sourceScreen = outboundShareFromScreen ?: return
        // Ignores further publish calls while one is in flight.
        if (_state.value.isPublishing) return
        viewModelScope.launch(
            PublishPostErrorHandler(
                model = this,
                onError = ::handleError,
            )
        ) {
            _state.update { it.copy(isPublishing = true) }

            // Text and mentions are saved to the stored round first, since the use case below is
            // passed only the round id.
            roundRepository.update(localRoundId, false) {
                it.postMessage = postTextFieldState.text
                it.setMentions(postTextFieldState.mentions.toMentionRealms(it.localId))
            }

            publishRoundPostUseCase(localRoundId)

            roundShareAnalyticsTracker.trackCompleted(
                roundId = localRoundId,
                roundToken = null,
                from = sourceScreen,
                shareType = OutboundShareType.ROUND,
                shareId = OutboundShareSource.HOLE19.key,
                source = OutboundShareSource.HOLE19,
            )

            // Reached only when saving, publishing and tracking all succeed; any exception skips
            // this and reaches handleError instead.
            _state.update { it.copy(isPublishing = false) }
            emitSideEffect(ShareScorecardSideEffect.PostPublished)
        }
    }

    /**
     * Cancels the mention search, clears the post text and resets the publishing state and suggestions.
     * */
    fun resetState() {
        // Cancelling first keeps a pending search from writing suggestions back after the reset.
        mentionSearchJob?.cancel()
        postTextFieldState.clear()
        _state.update { it.copy(isPublishing = false, suggestedMentions = emptyList()) }
    }

    private fun clearMentionSuggestions() {
        _state.update { it.copy(suggestedMentions = emptyList()) }
    }

}

/** The typed mentions as the round's post mentions (keyed to the round, as the post-data use case builds them). */
private fun List<MentionAnnotation>.toMentionRealms(localRoundId: Long): List<MentionRealm> = map {
    // Each annotation keeps its from/to offsets, a null userId becomes an empty string, and every
    // mention is tied to the round's local id.
    MentionRealm.createRoundPostMention(
        userId = it.userId.orEmpty(),
        userPublicId = it.publicId,
        from = it.from,
        to = it.to,
        roundId = localRoundId,
    )
}
