/*
 * Immutable state for one row's detail screen; by default it is loading, with no items, no key and
 * no error.
 */
package hole19.realminspector.ui.rowdetail

data class RowDetailUiState(
    val className: String = "",
    val primaryKey: String? = null,
    val displayItems: List<RowDetailDisplayItem> = emptyList(),
    val isLoading: Boolean = true,
    val error: String? = null,
)
