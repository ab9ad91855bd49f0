/*
 * Loads and holds one group for its screen. On creation it starts from the group in saved state
 * and fetches the full group only when fields are missing. Fetch progress goes Loading, then
 * Success or Error, in a private flow that is exposed read-only. A successful fetch replaces
 * groupUiModel, so later delete and share calls use the fetched copy.
 */
package com.dramebex.hole19.ui.community.groups.group

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.data.network.utils.endpoint.EndpointManager
import com.dramebex.hole19.data.repository.GroupsRepository
import com.dramebex.hole19.ui.community.groups.models.GroupUiModel
import com.dramebex.hole19.ui.community.groups.models.toGroupUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class GroupViewModel @Inject constructor(
    private val groupsRepository: GroupsRepository,
    private val endpointManager: EndpointManager,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Read from the "extra_group" saved-state key. It is null when the key is absent, and it is
     * reassigned after each successful fetch.
     */
    var groupUiModel = savedStateHandle.get<GroupUiModel?>("extra_group")

    private val _groupUiState: MutableStateFlow<GroupUiState> =
        MutableStateFlow(GroupUiState.Empty)
    /**
     * Mirrors the private flow while it has collectors, and starts at Empty.
     */
    val groupUiState: StateFlow<GroupUiState> = _groupUiState.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        GroupUiState.Empty
    )

    init {
        // Runs once per ViewModel, so a complete model passed in skips the network call.
        if (isMissingGroupFields()) fetchGroupById()
    }

    fun isMissingGroupFields(): Boolean {
        // Uses plain let instead of ?.let, so a null model also counts as missing.
        return groupUiModel.let {
            it == null ||
                    it.name.isNullOrEmpty() ||
                    (it.isGroupOwner == null) ||
                    (it.createdAt == null)
        }
    }

    suspend fun deleteGroup(): DeleteGroupUiState {
        return try {
            // A null model or id sends an empty string to the repository.
            groupsRepository.deleteGroup(groupUiModel?.id.orEmpty())
            DeleteGroupUiState.Success
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            DeleteGroupUiState.Error(e.asH19Exception())
        }
    }

    fun fetchGroupById() {
        _groupUiState.update { GroupUiState.Loading }

        // A failure thrown by the launched fetch is logged, then posted as Error from a new
        // coroutine on viewModelScope.
        val handler = CoroutineExceptionHandler { _, throwable ->
            Log.e(throwable)
            viewModelScope.launch {
                _groupUiState.update {
                    GroupUiState.Error(throwable.asH19Exception())
                }
            }
        }

        viewModelScope.launch(handler) {
            val uiModel = groupsRepository.getGroupById(groupUiModel?.id.orEmpty()).toGroupUiModel()
            groupUiModel = uiModel
            _groupUiState.update { GroupUiState.Success(uiModel) }
        }
    }

    fun getShareUrl(communityId: String?): String {
        val groupsUrl = endpointManager.endpoint.groupsUrl
        // With groupsUrl "G" and id "7" this gives "G/7". A null id returns "G" unchanged.
        return if (communityId != null) {
            "$groupsUrl/$communityId"
        } else {
            groupsUrl
        }
    }

    fun onShare(): String = getShareUrl(groupUiModel?.id)
}
