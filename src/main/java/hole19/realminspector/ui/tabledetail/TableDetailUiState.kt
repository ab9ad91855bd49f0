/*
 * Immutable state for a table's listing; by default it is loading, with no rows, an empty query
 * and nothing fully loaded.
 */
package hole19.realminspector.ui.tabledetail

data class TableDetailUiState(
    val className: String = "",
    val previewFields: List<String> = emptyList(),
    val rows: List<TableDetailRow> = emptyList(),
    val query: String = "",
    val totalRowCount: Long = 0L,
    val loadedRowCount: Int = 0,
    val isFullyLoaded: Boolean = false,
    val isLoading: Boolean = true,
    val error: String? = null,
)
