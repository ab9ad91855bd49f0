/*
 * Renders the table list screen in fixed states for design-time viewing. Each function builds its
 * state by hand and passes no-op lambdas, so clicks and typing do nothing.
 */
package hole19.realminspector.ui.tablelist

import androidx.compose.runtime.Composable
import hole19.design.compose.components.textfield.H19TextField

@Composable
private fun SearchFieldPlaceholderPreview() {
    H19TextField.Placeholder(label = "Search tables")
}

@Composable
private fun EmptyTableListPreview() {
    TableListContent(
        state = TableListUiState(
            filteredTableNames = sampleTables,
            searchQuery = "",
            isLoadingSchema = false,
        ),
        onViewJsonClick = {},
        onTableClick = {},
        onSearchQueryChange = {},
    )
}

@Composable
private fun SampleTableListPreview() {
    // The query is only displayed here; the names are passed in already filtered.
    TableListContent(
        state = TableListUiState(
            filteredTableNames = sampleTables,
            searchQuery = "score",
            isLoadingSchema = false,
        ),
        onViewJsonClick = {},
        onTableClick = {},
        onSearchQueryChange = {},
    )
}

@Composable
private fun SchemaErrorPreview() {
    // Only loading and error are set; other fields keep their defaults.
    TableListContent(
        state = TableListUiState(
            isLoadingSchema = false,
            schemaError = "Unable to load Realm schema",
        ),
        onViewJsonClick = {},
        onTableClick = {},
        onSearchQueryChange = {},
    )
}
