/*
 * Loads group headers from the repository and exposes them as a screen state stream. fetchGroups
 * publishes Loading at once, then replaces it with Empty, Success or Error once the repository
 * call returns or throws. The pagination link from a non-empty page is kept in nextUrl.
 */
package com.dramebex.hole19.ui.community.groups

import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.data.repository.GroupsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class GroupsViewModel @Inject constructor(
    private val groupsRepository: GroupsRepository
) : BaseViewModel() {
    private val _groupsUiState: MutableStateFlow<GroupsUiState> = MutableStateFlow(GroupsUiState.Empty)
    /**
     * Upstream is collected only while something observes it, and on resubscription the private
     * flow replays its current value.
     */
    val groupsUiState: StateFlow<GroupsUiState> = _groupsUiState.stateIn(
        viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = GroupsUiState.Empty
    )

    private var nextUrl: String? = null

    fun fetchGroups() {
        _groupsUiState.value = GroupsUiState.Loading

        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            // Log the failure, then publish the error state from a fresh coroutine
            Log.e(throwable)
            viewModelScope.launch {
                _groupsUiState.update {
                    GroupsUiState.Error(throwable.asH19Exception())
                }
            }
        }) {
            // If this call throws, the update below is skipped and the handler above turns the
            // failure into Error.
            val (groupHeaders, next) = groupsRepository.getGroups()

            _groupsUiState.update {
                if (groupHeaders.isEmpty()) GroupsUiState.Empty
                else {
                    // Only a non-empty page updates nextUrl, so an empty result leaves the
                    // previous link in place.
                    nextUrl = next
                    GroupsUiState.Success(groupHeaders)
                }
            }
        }
    }

    fun loadNextPage() {
    }
}
