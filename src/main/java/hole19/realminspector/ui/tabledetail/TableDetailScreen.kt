/*
 * Shows the rows of one table and lets the user filter them by text. TableDetailScreen asks the
 * ViewModel to load the named class, collects its UI state and passes that state to a stateless
 * TableDetailContent. TableDetailContent renders a search box, a progress banner and then a
 * spinner, an error, an empty message or the row list. Search text flows out through
 * onQueryChange, and rows flow back in through uiState. A row click reports the class name and
 * that row's primary key to the caller, and the previews build state directly from sample rows.
 */
package hole19.realminspector.ui.tabledetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.input.clearText
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import hole19.design.compose.components.H19Scaffold
import hole19.design.compose.components.cell.items.H19CellItemAction
import hole19.design.compose.components.cell.items.H19CellItemActionType
import hole19.design.compose.components.textfield.H19TextField
import hole19.design.compose.components.topappbar.H19SimpleTopAppBar
import hole19.design.compose.theme.Spacing
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.typography
import hole19.design.compose.utils.H19ThemePreview
import hole19.design.resources.H19Icons
import hole19.realminspector.domain.model.FieldValue
import hole19.realminspector.domain.model.InspectorField
import hole19.realminspector.ui.components.H19List

/**
 * Rows of a single table, simply listed. The search field forwards its text to the ViewModel,
 * and a banner shows how many rows have been loaded so far.
 */
@Composable
fun TableDetailScreen(
    className: String,
    onBack: () -> Unit,
    onRowClick: (className: String, primaryKey: String?) -> Unit,
    viewModel: TableDetailViewModel = hiltViewModel(),
) {
    // Keyed on className, so load runs on first composition and again only when the class name
    // changes, not on every recomposition.
    LaunchedEffect(className) { viewModel.load(className) }
    // Collection pauses while the lifecycle is below STARTED, and each new state value triggers a
    // recomposition.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // Passing plain state and callbacks keeps the content free of the ViewModel, which lets the
    // previews call it with hand-built state.
    TableDetailContent(
        state = state,
        onBack = onBack,
        onQueryChange = viewModel::onQueryChange,
        onRowClick = onRowClick,
    )
}

@Composable
private fun TableDetailContent(
    state: TableDetailUiState,
    onBack: () -> Unit,
    onQueryChange: (String) -> Unit,
    onRowClick: (className: String, primaryKey: String?) -> Unit,
) {
    // The top bar title falls back to "Table" while state.className is still empty.
    H19Scaffold(
        topBar = {
            H19SimpleTopAppBar(
                title = state.className.ifEmpty { "Table" },
                onNavClick = onBack,
            )
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(horizontal = Spacing.Screen.horizontal),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            SearchField(query = state.query, onQueryChange = onQueryChange)
            LoadingBanner(state)
            // Branch order matters: the spinner shows only while nothing has arrived, so with
            // isLoading true and 2 rows the list is already shown. Error is checked before empty,
            // so a failed load with no rows shows its message.
            when {
                state.isLoading && state.rows.isEmpty() -> FullScreenLoading()
                state.error != null -> ErrorState(state.error)
                state.rows.isEmpty() -> EmptyState(query = state.query, isFullyLoaded = state.isFullyLoaded)
                else -> RowList(state = state, onRowClick = onRowClick)
            }
        }
    }
}

/** One search box; every text change is forwarded to [onQueryChange]. */
@Composable
private fun SearchField(query: String, onQueryChange: (String) -> Unit) {
    // query is only the initial text; later changes to state.query do not overwrite what the user
    // has typed.
    val state = rememberTextFieldState(query)
    // The key is the remembered field state, so the collector starts once. snapshotFlow emits the
    // current text first, echoing the initial query back to onQueryChange, and then emits each
    // changed text.
    LaunchedEffect(state) {
        snapshotFlow { state.text.toString() }
            .collect(onQueryChange)
    }

    H19TextField(
        state = state,
        placeholder = { Text("Search") },
        trailingIcon = {
            if (state.text.isNotEmpty()) {
                // Clearing the field changes state.text, so the collector above forwards "" to the
                // ViewModel.
                H19TextField.Icon(H19Icons.Navigation.Close, onClick = { state.clearText() })
            }
        },
    )
}

/** Row count, or load progress while rows are still arriving; hidden on error or when the table has no rows. */
@Composable
private fun LoadingBanner(state: TableDetailUiState) {
    val total = state.totalRowCount
    // The banner is hidden on error or when the total is 0. This also hides it while totalRowCount
    // is 0 in the state it is given.
    if (state.error != null || total == 0L) return
    // With 2 of 12 rows loaded this shows "Loading 2 / 12…", and once fully loaded it shows "12
    // rows".
    val text = when {
        state.isFullyLoaded -> "$total rows"
        else -> "Loading ${state.loadedRowCount} / $total…"
    }
    Text(
        text = text,
        style = typography.subhead.medium,
        color = colors.textSecondary,
    )
}

@Composable
internal fun RowList(
    state: TableDetailUiState,
    onRowClick: (className: String, primaryKey: String?) -> Unit,
) {
    // The key is the primary key when present. Otherwise it is the joined preview cells, e.g.
    // "courseName=Quinta do Lago, totalScore=82", so keyless rows are told apart only by their
    // preview values.
    H19List(
        items = state.rows,
        key = { it.primaryKey ?: it.previewCells.joinToString { cell -> "${cell.name}=${displayValue(cell)}" } },
        itemSpacing = 10.dp,
    ) { row ->
        H19CellItemAction(
            title = "${row.primaryKey ?: "null"}",
            subtitle = buildSubtitle(row).ifEmpty { null },
            actionType = H19CellItemActionType.Simple,
            onClick = { onRowClick(state.className, row.primaryKey) },
        ).Render(PaddingValues.Zero)
    }
}

/** Preview cells and matches, one per line. */
private fun buildSubtitle(row: TableDetailRow): String = buildString {
    // Preview cells come before match lines. appendLine leaves a trailing newline that trim
    // removes, and an all-empty result becomes a null subtitle in RowList.
    for (field in row.previewCells) {
        appendLine("${field.name}: ${displayValue(field)}")
    }
    // For the match preview this adds "✓ Matched: competitionId = DHKJFTT" under the two preview
    // cells.
    for (match in row.matches) {
        appendLine("✓ Matched: ${match.fieldName} = ${match.value}")
    }
}.trim()

/**
 * Formats a field for one line of text. An ObjectRef to class Course with key c1 gives
 * "Course#c1", or just "Course" without a key. An ObjectList of Hole with count 18 gives
 * "Hole[18]".
 */
private fun displayValue(field: InspectorField): String = when (val value = field.value) {
    is FieldValue.Primitive -> value.value
    is FieldValue.ObjectRef -> "${value.className}${value.primaryKey?.let { "#$it" } ?: ""}"
    is FieldValue.ObjectList -> "${value.className}[${value.count}]"
    FieldValue.Null -> "null"
}

@Composable
internal fun EmptyState(query: String, isFullyLoaded: Boolean) {
    // The first matching case wins. With query "abc" and loading unfinished the hint is tentative,
    // and once fully loaded it reads: No rows match "abc".
    val message = when {
        // Rows are still loading, so rows that could match may not have arrived yet.
        query.isNotEmpty() && !isFullyLoaded -> "No matches in loaded rows yet."

        query.isNotEmpty() -> "No rows match \"$query\"."

        else -> "This table is empty."
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = message,
            style = typography.body.medium,
            color = colors.textSecondary,
        )
    }
}

@Composable
internal fun ErrorState(message: String) {
    // Same layout as EmptyState, but in the primary text colour, so the error message stands out
    // more than the empty hint.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = message,
            style = typography.body.medium,
            color = colors.textPrimary,
        )
    }
}

@Composable
private fun FullScreenLoading() {
    // Fills the remaining space so the spinner is centred below the search field and banner.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator()
    }
}

// Sample rows for the previews.
@Suppress("SpellCheckingInspection")
private val SampleRows = listOf(
    previewRow(
        primaryKey = "round-1a2b",
        cells = listOf(
            "courseName" to "Quinta do Lago",
            "playedAt" to "2026-04-12T09:30:00Z",
            "totalScore" to "82",
        ),
    ),
    previewRow(
        primaryKey = "round-9f4c",
        cells = listOf(
            "courseName" to "Penina Resort",
            "playedAt" to "2026-04-08T14:00:00Z",
            "totalScore" to "76",
        ),
    ),
    previewRow(
        primaryKey = "round-77ed",
        cells = listOf(
            "courseName" to "Vale do Lobo",
            "playedAt" to "2026-04-01T08:15:00Z",
            "totalScore" to "88",
        ),
    ),
)

// region Previews

@Preview
@Composable
private fun TableDetailLoadedPreview() {
    // Fully loaded with all three sample rows, so the banner reads "3 rows" and the list shows.
    H19ThemePreview {
        TableDetailContent(
            state = TableDetailUiState(
                className = "Round",
                rows = SampleRows,
                totalRowCount = SampleRows.size.toLong(),
                loadedRowCount = SampleRows.size,
                isFullyLoaded = true,
            ),
            onBack = {},
            onQueryChange = {},
            onRowClick = { _, _ -> },
        )
    }
}

@Preview
@Composable
private fun TableDetailWithMatchPreview() {
    // One loaded row out of 12 with a match, so the banner reads "Loading 1 / 12…" and the
    // subtitle ends with the match line.
    H19ThemePreview {
        TableDetailContent(
            state = TableDetailUiState(
                className = "Round",
                query = "DHKJ",
                rows = listOf(
                    previewRow(
                        primaryKey = "round-1a2b",
                        cells = listOf("courseName" to "Quinta do Lago", "totalScore" to "82"),
                        matches = listOf(MatchInfo(fieldName = "competitionId", value = "DHKJFTT")),
                    ),
                ),
                totalRowCount = 12L,
                loadedRowCount = 1,
                isFullyLoaded = false,
            ),
            onBack = {},
            onQueryChange = {},
            onRowClick = { _, _ -> },
        )
    }
}

@Preview
@Composable
private fun TableDetailLoadingPreview() {
    // isLoading with no rows selects the full-screen spinner branch.
    H19ThemePreview {
        TableDetailContent(
            state = TableDetailUiState(className = "Round", isLoading = true),
            onBack = {},
            onQueryChange = {},
            onRowClick = { _, _ -> },
        )
    }
}

@Preview
@Composable
private fun TableDetailLoadingProgressPreview() {
    H19ThemePreview {
        // Rows are present and loading is unfinished, so the list shows under "Loading 2 / 12…".
        TableDetailContent(
            state = TableDetailUiState(
                className = "Round",
                rows = SampleRows.take(2),
                totalRowCount = 12L,
                loadedRowCount = 2,
                isFullyLoaded = false,
            ),
            onBack = {},
            onQueryChange = {},
            onRowClick = { _, _ -> },
        )
    }
}

@Preview
@Composable
private fun TableDetailEmptyPreview() {
    H19ThemePreview {
        // Only className is set, so the content depends on TableDetailUiState's defaults for rows,
        // error and loading.
        TableDetailContent(
            state = TableDetailUiState(className = "Round"),
            onBack = {},
            onQueryChange = {},
            onRowClick = { _, _ -> },
        )
    }
}

@Preview
@Composable
private fun TableDetailErrorPreview() {
    H19ThemePreview {
        // A non-null error selects ErrorState ahead of the empty branch.
        TableDetailContent(
            state = TableDetailUiState(className = "Round", error = "No such table: Round"),
            onBack = {},
            onQueryChange = {},
            onRowClick = { _, _ -> },
        )
    }
}

private fun previewRow(
    primaryKey: String,
    cells: List<Pair<String, String>>,
    matches: List<MatchInfo> = emptyList(),
): TableDetailRow {
    // Each pair becomes a Primitive field, so displayValue prints the raw text of the pair's
    // value.
    val fields = cells.map { (name, value) ->
        InspectorField(
            name = name,
            value = FieldValue.Primitive(value, "String"),
        )
    }
    return TableDetailRow(primaryKey = primaryKey, previewCells = fields, matches = matches)
}

// endregion
