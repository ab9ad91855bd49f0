package hole19.realminspector.ui.tablelist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.realminspector.data.RealmInspectorDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel for the table list screen.
 *
 * Fetches the table list on initialization and exposes the result as
 * [TableListUiState]. The search query is stored in the state.
 *
 * If the fetch fails, [TableListUiState.error] is populated with a human-readable
 * message. Call [loadTables] to retry.
 *
 * @param dataSource The Realm data source used to fetch the table list.
 */
@HiltViewModel
class TableListViewModel @Inject constructor(
    private val dataSource: RealmInspectorDataSource
) : ViewModel() {

    private val _uiState = MutableStateFlow(TableListUiState())

    /** Observable UI state. */
    val uiState: StateFlow<TableListUiState> = _uiState.asStateFlow()

    /**
     * The first fetch starts here, so the screen opens in its default loading state.
     */
    init {
        loadTables()
    }

    /**
     * Fetches (or re-fetches) the table list from [RealmInspectorDataSource].
     *
     * Sets [TableListUiState.isLoading] to `true` during the fetch and clears
     * any previous error. On success, populates [TableListUiState.tables].
     * On failure, sets [TableListUiState.error] to the exception message.
     */
    fun loadTables() {
        viewModelScope.launch {
            // Clearing the error before fetching keeps a retry from showing the old message with
            // the spinner. The previous tables stay in place until the new result arrives.
            _uiState.update { it.copy(isLoading = true, error = null) }
            runCatching { dataSource.getTableList() }
                .onSuccess { tables -> _uiState.update { it.copy(tables = tables, isLoading = false) } }
                .onFailure { e -> _uiState.update { it.copy(isLoading = false, error = e.message ?: e.toString()) } }
        }
    }

    /**
     * Updates the search query stored in [TableListUiState.query].
     *
     * @param query The new search string typed by the user.
     */
    fun onQueryChange(query: String) {
        // update() changes only the query, so a fetch finishing at the same moment keeps its
        // tables and loading fields.
        _uiState.update { it.copy(query = query) }
    }
}
