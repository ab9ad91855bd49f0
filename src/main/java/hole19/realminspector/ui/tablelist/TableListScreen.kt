/*
 * Shows a searchable list of database tables, with a spinner while loading and a message on error.
 * TableListScreen collects state from the view model and passes it to the stateless
 * TableListContent. The search field keeps its own text and reports each change back through
 * onQueryChange. The view model's query, read back from state, then drives the filtering in
 * TableList. The previews feed fixed states into TableListContent with no-op callbacks, so they
 * need no view model.
 */
package hole19.realminspector.ui.tablelist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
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
import hole19.design.compose.components.textfield.H19TextField
import hole19.design.compose.components.topappbar.H19SimpleTopAppBar
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.Spacing
import hole19.design.compose.theme.typography
import hole19.design.compose.utils.H19ThemePreview
import hole19.design.resources.H19Icons
import hole19.realminspector.domain.model.InspectorTable
import hole19.realminspector.ui.components.H19List

@Composable
public fun TableListScreen(
    onBack: () -> Unit,
    onTableClick: (tableName: String) -> Unit,
    model: TableListViewModel = hiltViewModel(),
) {
    // Collection follows the lifecycle, so state updates are only received while the screen is at
    // least started.
    val state by model.uiState.collectAsStateWithLifecycle()
    TableListContent(
        state = state,
        onBack = onBack,
        onQueryChange = model::onQueryChange,
        onTableClick = onTableClick,
    )
}

@Composable
private fun TableListContent(
    state: TableListUiState,
    onBack: () -> Unit,
    onQueryChange: (String) -> Unit,
    onTableClick: (String) -> Unit,
) {
    H19Scaffold(
        topBar = {
            H19SimpleTopAppBar(
                title = "Realm Inspector",
                onNavClick = onBack,
            )
        },
    ) { paddingValues ->
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .padding(horizontal = Spacing.Screen.horizontal),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(8.dp))
            // state.query is used only as the initial text when the field state is first
            // remembered. Later changes to state.query do not overwrite what the user has typed.
            val searchTextFieldState = rememberTextFieldState(state.query)
            // Keyed on the field state, so a single collector runs for as long as that state
            // lives. snapshotFlow emits the current text first and then each distinct change, so
            // the view model also receives the starting query.
            LaunchedEffect(searchTextFieldState) {
                snapshotFlow { searchTextFieldState.text.toString() }
                    .collect { onQueryChange(it) }
            }
            H19TextField(
                state = searchTextFieldState,
                label = { Text("Search tables") },
                trailingIcon = {
                    if (searchTextFieldState.text.isNotEmpty()) {
                        H19TextField.Icon(
                            icon = H19Icons.Navigation.Close,
                            onClick = { searchTextFieldState.clearText() },
                        )
                    }
                },
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Branch order sets priority: a state that is loading and also has an error still
            // shows the spinner.
            when {
                state.isLoading -> LoadingState()
                state.error != null -> ErrorState(message = state.error)
                else -> TableList(tables = state.tables, query = state.query, onTableClick = onTableClick)
            }
        }
    }
}

@Composable
private fun LoadingState() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator()
    }
}

@Composable
private fun ErrorState(message: String) {
    Box(
        modifier = Modifier.fillMaxSize(),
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
private fun TableList(
    tables: List<InspectorTable>,
    query: String,
    onTableClick: (String) -> Unit,
) {
    // Filtering uses the query from state, not the field's live text, so the list changes only
    // once the view model has echoed the query back. A blank query such as "  " shows every table.
    // Otherwise the match is a case-insensitive substring, so "realm" matches RoundRealm and
    // HoleRealm.
    val filtered =
        if (query.isBlank()) {
            tables
        } else {
            tables.filter { it.name.contains(query, ignoreCase = true) }
        }
    if (filtered.isEmpty()) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = """No tables match "$query"""",
                style = typography.body.medium,
                color = colors.textSecondary,
            )
        }
        // Returning early keeps H19List from being composed with no items.
        return
    }
    // Items are keyed by table name. The subtitle adds an "s" for every count except 1, giving "1
    // row" but "0 rows" and "12456 rows".
    H19List(
        items = filtered,
        key = { it.name },
        itemSpacing = 10.dp,
    ) { table ->
        H19CellItemAction(
            title = table.name,
            subtitle = "${table.rowCount} row" + if (table.rowCount == 1) "" else "s",
            onClick = { onTableClick(table.name) },
        ).Render(contentPadding = PaddingValues.Zero)
    }
}

/**
 * Blank query and no error, so all three sample tables are listed.
 */
@Preview
@Composable
internal fun TableListPopulatedPreview() {
    H19ThemePreview {
        TableListContent(
            state =
                TableListUiState(
                    isLoading = false,
                    tables = sampleTables,
                ),
            onBack = {},
            onQueryChange = {},
            onTableClick = {},
        )
    }
}

/**
 * "doesNotExist" is not a substring of RoundRealm, so the filter leaves nothing and the no-match
 * message is shown.
 */
@Preview
@Composable
internal fun TableListEmptySearchPreview() {
    H19ThemePreview {
        TableListContent(
            state =
                TableListUiState(
                    isLoading = false,
                    query = "doesNotExist",
                    tables = listOf(InspectorTable("RoundRealm", 12456)),
                ),
            onBack = {},
            onQueryChange = {},
            onTableClick = {},
        )
    }
}

/**
 * Loading is false and error is set, so the error branch is chosen and the message text is shown.
 */
@Preview
@Composable
internal fun TableListErrorPreview() {
    H19ThemePreview {
        TableListContent(
            state =
                TableListUiState(
                    isLoading = false,
                    error = "Could not read Realm file",
                ),
            onBack = {},
            onQueryChange = {},
            onTableClick = {},
        )
    }
}

/**
 * Fixed rows for the populated preview, with counts that all render with the plural "rows".
 */
private val sampleTables =
    listOf(
        InspectorTable("RoundRealm", 12456),
        InspectorTable("HoleRealm", 7890),
        InspectorTable("PlayerRealm", 1245),
    )
