/*
 * Private composables that each render one fixed UI state: one shows the search field placeholder,
 * and the rest pass a hand-built TableDetailUiState to TableDetailContent. Every callback is a
 * no-op, so these states never change once drawn. States that set only a few fields rely on the
 * defaults of TableDetailUiState for everything else.
 */
package hole19.realminspector.ui.tabledetail

import androidx.compose.runtime.Composable
import hole19.design.compose.components.textfield.H19TextField

@Composable
private fun SearchPlaceholderPreview() {
    H19TextField.Placeholder("Search rows")
}

@Composable
private fun SampleRowsPreview() {
    // totalRows and totalExportSize are both taken from the size of SampleRows, so they match the
    // row count. isInitialLoading is true even though rows are already supplied.
    TableDetailContent(
        uiState = TableDetailUiState(
            tableName = "RoundRealm",
            columns = listOf("courseName", "playedAt", "totalScore"),
            rows = SampleRows,
            totalRows = SampleRows.size.toLong(),
            totalExportSize = SampleRows.size,
            isInitialLoading = true,
            isRefreshing = false,
        ),
        onLoadMore = {},
        onSearchQueryChange = {},
        onToggleExpand = { _, _ -> },
    )
}

@Composable
private fun HoleRealmPreview() {
    // Only the first two rows are shown, against totalRows of 9000 and totalExportSize of 100.
    // This gives a state where far fewer rows are loaded than the table holds.
    TableDetailContent(
        uiState = TableDetailUiState(
            tableName = "HoleRealm",
            columns = listOf("number", "par", "yardage"),
            rows = SampleRows.take(2),
            totalRows = 9000L,
            totalExportSize = 100,
            isInitialLoading = false,
            isRefreshing = false,
        ),
        onLoadMore = {},
        onSearchQueryChange = {},
        onToggleExpand = { _, _ -> },
    )
}

@Composable
private fun RowsWithMatchPreview() {
    // Both MatchInfo entries name columns, notes and weatherTag, that are not in the columns list.
    // Their values contain the searchQuery text "windy".
    TableDetailContent(
        uiState = TableDetailUiState(
            tableName = "RoundRealm",
            columns = listOf("courseName", "playedAt", "totalScore"),
            rows = listOf(
                previewRow(
                    key = "round-1a2b",
                    columns = listOf(
                        "courseName" to "Quinta do Lago",
                        "playedAt" to "2026-04-12T09:30:00Z",
                        "totalScore" to "82",
                    ),
                    matches = listOf(
                        MatchInfo("notes", "Played with John on a windy afternoon"),
                        MatchInfo("weatherTag", "windy"),
                    ),
                ),
            ),
            searchQuery = "windy",
            totalRows = 1L,
            totalExportSize = 1,
            isInitialLoading = true,
            isRefreshing = false,
        ),
        onLoadMore = {},
        onSearchQueryChange = {},
        onToggleExpand = { _, _ -> },
    )
}

@Composable
private fun RefreshingPreview() {
    // Only the table name and the refresh flag are set. Rows, columns and totals keep their
    // defaults.
    TableDetailContent(
        uiState = TableDetailUiState(
            tableName = "RoundRealm",
            isRefreshing = true,
        ),
        onLoadMore = {},
        onSearchQueryChange = {},
        onToggleExpand = { _, _ -> },
    )
}

@Composable
private fun LoadingPreview() {
    // Initial loading is set with no rows, so loading is the only content in this state.
    TableDetailContent(
        uiState = TableDetailUiState(
            tableName = "RoundRealm",
            isInitialLoading = true,
            isRefreshing = false,
        ),
        onLoadMore = {},
        onSearchQueryChange = {},
        onToggleExpand = { _, _ -> },
    )
}

@Composable
private fun ErrorPreview() {
    // The error message is set with every other field left at its default value.
    TableDetailContent(
        uiState = TableDetailUiState(
            tableName = "RoundRealm",
            isRefreshing = false,
            error = "Class 'RoundRealm' not found in Realm schema",
        ),
        onLoadMore = {},
        onSearchQueryChange = {},
        onToggleExpand = { _, _ -> },
    )
}
