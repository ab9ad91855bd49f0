package hole19.realminspector.ui.tablelist

import hole19.realminspector.domain.model.InspectorTable

/**
 * UI state for the table list screen.
 *
 * @property tables All tables fetched from the data source.
 * @property query Current filter string entered by the user.
 * @property isLoading True while the data fetch is in progress.
 * @property error Non-null when the data fetch failed; contains a human-readable message.
 */
data class TableListUiState(
    val tables: List<InspectorTable> = emptyList(),
    val query: String = "",
    val isLoading: Boolean = true,
    val error: String? = null
)
