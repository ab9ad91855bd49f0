/*
 * A Hilt view model that loads a paged list of challenge cards for one challenge status and
 * publishes Loading, Empty, Success or Error through a state flow. requestChallenges fetches the
 * first page and replaces the list, while loadNextPage follows the stored next URL and appends to
 * it. Both pass each page to emitChallengesListUiState, which keeps the collected cards and waits
 * for the user public id before mapping headers.
 */
package com.dramebex.hole19.ui.home.challenges

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.data.repository.ChallengesRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.challenges.models.ChallengeHeader
import com.dramebex.hole19.domain.challenges.models.ChallengeStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ChallengesListViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    userAccountRepository: UserAccountRepository,
    private val challengesRepository: ChallengesRepository
) : BaseViewModel() {

    /**
     * Set from the second element of each page; while it is null, loadNextPage does nothing.
     */
    private var nextUrl: String? = null
    /**
     * The non-null assertion throws when the saved state has no value under this key.
     */
    private val status: ChallengeStatus = stateHandle.get<ChallengeStatus>("extra_ChallengeStatus")!!

    private val challenges = mutableListOf<ChallengeCardUi>()
    /**
     * Started once at construction; if it fails, each await rethrows, and the launching
     * coroutine's handler publishes Error.
     */
    private val currentUserPublicId = viewModelScope.async(CoroutineExceptionHandler { _, e -> Log.e(e) }) {
        userAccountRepository.getUserPublicId()
    }
    private val _challengesListUiState: MutableStateFlow<ChallengesListUiState> =
        MutableStateFlow(ChallengesListUiState.Loading)
    val challengesListUiState = _challengesListUiState.asStateFlow()

    init {
        requestChallenges()
    }

    private suspend fun emitChallengesListUiState(page: Pair<List<ChallengeHeader>, String?>, append: Boolean) {
        nextUrl = page.second
        // Empty appears for a first page with no items, or for an appended empty page while no
        // cards are held; an empty appended page with cards held republishes Success unchanged.
        if (page.first.isEmpty() && (!append || challenges.isEmpty())) {
            _challengesListUiState.update {
                ChallengesListUiState.Empty
            }
        } else {
            if (!append) challenges.clear()
            challenges.addAll(page.first.map { it.toUi(ChallengeCardUi.Status.COMPLETED, localUserId = currentUserPublicId.await()) })
            _challengesListUiState.update {
                // A copy is published so later clear or addAll calls do not change a list already
                // emitted.
                ChallengesListUiState.Success(challenges.toList())
            }
        }
    }

    fun loadNextPage() {
        nextUrl?.let {
            viewModelScope.launch(CoroutineExceptionHandler { _, e ->
                Log.e(e)
                // The handler cannot suspend, so the Error update is started in a new coroutine.
                viewModelScope.launch {
                    _challengesListUiState.update {
                        ChallengesListUiState.Error(e.asH19Exception())
                    }
                }
            }) {
                // Loading replaces the shown cards until the next page arrives.
                _challengesListUiState.update {
                    ChallengesListUiState.Loading
                }
                val page = challengesRepository.getChallengeStatusByUrl(it)
                emitChallengesListUiState(page, true)
            }
        }
    }

    fun requestChallenges() {
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            Log.e(e)
            viewModelScope.launch {
                _challengesListUiState.update {
                    ChallengesListUiState.Error(e.asH19Exception())
                }
            }
        }) {
            _challengesListUiState.update {
                ChallengesListUiState.Loading
            }
            val page = challengesRepository.getChallengeStatus(status)
            emitChallengesListUiState(page, false)
        }
    }
}
