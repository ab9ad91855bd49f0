/*
 * Drives a screen that lists suggested buddies for a challenge, pages through them and sends
 * invites. On creation it reads the challenge id from saved state and loads the first page; later
 * pages load on request through the stored next-page URL. Each loaded page is appended to
 * currentList, which the buddies state exposes. Sending an invite rewrites the matching item's
 * pending flag and publishes the resulting list through a separate invite state.
 */
package com.dramebex.hole19.ui.challenges.invite

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.OutboundShareFromScreen
import com.dramebex.hole19.analytics.OutboundShareType
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.data.repository.ChallengeInviteRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.challenges.models.ChallengeSuggestedBuddyItem
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class ChallengeInvitePlayersViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val challengeInviteRepository: ChallengeInviteRepository,
    private val userAccountRepository: UserAccountRepository,
    private val analyticsTracker: AnalyticsTracker
) : BaseViewModel() {

    /**
     * Holds the URL of the next page from the last response; null means no further page to
     * request, so loadNextPage does nothing.
     */
    @VisibleForTesting
    var nextPageUrl: String? = null

    private val _challengeSuggestedBuddiesUiState: MutableStateFlow<ChallengeSuggestedBuddiesUiState> =
        MutableStateFlow(ChallengeSuggestedBuddiesUiState.Loading)
    val challengeSuggestedBuddiesUiState = _challengeSuggestedBuddiesUiState.asStateFlow()

    /**
     * Stays null until the first invite attempt finishes, then holds the latest Success or Error.
     */
    private val _challengeInviteUiState: MutableStateFlow<ChallengeInviteUiState?> =
        MutableStateFlow(null)
    val challengeInviteUiState = _challengeInviteUiState.asStateFlow()

    /**
     * The double-bang throws during construction if the screen was opened without this extra.
     */
    private val challengePublicId: String =
        savedStateHandle["extra_challengePublicId"]!!

    /**
     * Grows with each non-empty page; filterCurrentList swaps in a new list instance instead of
     * editing this one.
     */
    var currentList: MutableList<ChallengeSuggestedBuddyItem> = mutableListOf()

    init {
        fetchBuddiesList(challengePublicId)
    }

    /**
     * Success is given currentList itself rather than a snapshot, while an empty page yields Empty
     * even if earlier pages had items.
     */
    private fun emitSuccessList(list: List<ChallengeSuggestedBuddyItem>) {
        currentList.addAll(list)
        _challengeSuggestedBuddiesUiState.update {
            if (list.isEmpty()) {
                ChallengeSuggestedBuddiesUiState.Empty
            } else {
                ChallengeSuggestedBuddiesUiState.Success(currentList)
            }
        }
    }

    /**
     * A failure replaces the whole buddies state with Error; nextPageUrl is updated only when the
     * request succeeds.
     */
    fun fetchBuddiesList(challengePublicId: String) {
        launch(onError = { exception ->
            _challengeSuggestedBuddiesUiState.update {
                ChallengeSuggestedBuddiesUiState.Error(exception.asH19Exception())
            }
        }) {
            val buddies = challengeInviteRepository.getChallengeSuggestedBuddies(challengePublicId)
            nextPageUrl = buddies.nextPageUrl
            emitSuccessList(buddies.items)
        }
    }

    // Replaces the item with the given public id by a copy carrying the new selection state
    private fun filterCurrentList(publicId: String, selected: Boolean = false) {
        // Only items whose publicId matches change, and inviteSent is reset to false for them in
        // either case.
        currentList = currentList.map { challengeSuggestedBuddyItem ->
            if (challengeSuggestedBuddyItem.publicId == publicId) {
                challengeSuggestedBuddyItem.copy(hasPendingInvitation = selected, inviteSent = false)
            } else challengeSuggestedBuddyItem
        }.toMutableList()
    }

    fun loadNextPage() {
        // With nextPageUrl null, no request is made and no state is emitted.
        if (nextPageUrl == null) return
        launch(onError = { exception ->
            _challengeSuggestedBuddiesUiState.update {
                ChallengeSuggestedBuddiesUiState.Error(exception.asH19Exception())
            }
        }) {
            // FooterLoading replaces the current state before the request starts, so the list
            // state is only restored by the later Success.
            _challengeSuggestedBuddiesUiState.update {
                ChallengeSuggestedBuddiesUiState.FooterLoading
            }
            val buddies =
                challengeInviteRepository.getChallengeSuggestedBuddiesByUrl(nextPageUrl ?: "")
            nextPageUrl = buddies.nextPageUrl
            // An empty page ends paging with EndOfPagination instead of Empty, so the items shown
            // so far are not cleared by an Empty state.
            if (buddies.items.isEmpty()) {
                _challengeSuggestedBuddiesUiState.update {
                    ChallengeSuggestedBuddiesUiState.EndOfPagination
                }
            } else {
                emitSuccessList(buddies.items)
            }
        }
    }

    fun sendChallengeInviteToBuddy(
        challengePublicId: String,
        challengeInviteUser: ChallengeSuggestedBuddyItem
    ) {
        // On failure the item's hasPendingInvitation is set back to false and the Error state
        // carries the updated list.
        launch(onError = { exception ->
            filterCurrentList(challengeInviteUser.publicId)
            _challengeInviteUiState.update {
                ChallengeInviteUiState.Error(
                    currentList,
                    exception.asH19Exception()
                )
            }
        }) {
            challengeInviteRepository.sendChallengeInviteToBuddy(
                challengeInviteUser.publicId,
                challengePublicId
            )
            // Analytics runs only after the repository call returns without throwing.
            analyticsTracker.trackChallengeInvite()
            // Marks the invited buddy as having a pending invitation, e.g. id "b1" becomes
            // hasPendingInvitation = true, inviteSent = false.
            filterCurrentList(challengeInviteUser.publicId, true)
            _challengeInviteUiState.update {
                ChallengeInviteUiState.Success(
                    currentList
                )
            }
        }
    }

    fun trackShareChallenge() {
        launch {
            // The played-rounds count from the account repository is what gets passed as
            // numberOfDaysFromRoundStart.
            analyticsTracker.trackOutboundShareIntent(
                fromScreen = OutboundShareFromScreen.CHALLENGES,
                shareType = OutboundShareType.CHALLENGE,
                numberOfDaysFromRoundStart = userAccountRepository.getPlayedRoundsCount(),
                isRoundNote = false,
            )
        }
    }
}
