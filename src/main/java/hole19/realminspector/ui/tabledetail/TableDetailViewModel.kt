/*
 * Turns one table's contents from the data source into a UI state that can be searched. A class
 * name set through load starts a subscription to that table, and each result becomes a
 * SnapshotResult. Each snapshot is combined with the latest query, and the pair is projected into
 * TableDetailUiState away from the main thread. When the query is not blank, rows are kept if the
 * primary key or a preview column matches. Rows whose only hits are in other columns are also kept
 * and shown with up to three match lines.
 */
package hole19.realminspector.ui.tabledetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.realminspector.data.RealmInspectorDataSource
import hole19.realminspector.domain.model.FieldValue
import hole19.realminspector.domain.model.InspectorField
import hole19.realminspector.domain.model.InspectorRow
import hole19.realminspector.domain.model.TableContentSnapshot
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class TableDetailViewModel @Inject constructor(
    private val dataSource: RealmInspectorDataSource,
) : ViewModel() {

    /**
     * Stays null until load is called, so no table is read before a class name is known.
     */
    private val classNameFlow = MutableStateFlow<String?>(null)
    private val queryFlow = MutableStateFlow("")

    /**
     * Every state carries the class name, so the UI can name the table while it is loading or has
     * failed.
     */
    private sealed interface SnapshotResult {
        val className: String

        data class Loading(override val className: String) : SnapshotResult

        data class Loaded(
            override val className: String,
            val snapshot: TableContentSnapshot,
        ) : SnapshotResult

        data class Error(
            override val className: String,
            val message: String,
        ) : SnapshotResult
    }

    /**
     * Asking for the same class again does not restart the read. A new class cancels the previous
     * subscription. Loading is emitted before the first snapshot. A failure becomes a single
     * Error, which ends that class's stream until another class is chosen.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val snapshotFlow = classNameFlow
        .filterNotNull()
        .distinctUntilChanged()
        .flatMapLatest { className ->
            dataSource.getTableContent(className)
                .map<TableContentSnapshot, SnapshotResult> { snapshot ->
                    SnapshotResult.Loaded(className = className, snapshot = snapshot)
                }
                .onStart {
                    emit(SnapshotResult.Loading(className = className))
                }
                .catch { error ->
                    emit(
                        SnapshotResult.Error(
                            className = className,
                            message = error.message ?: error.toString(),
                        )
                    )
                }
        }

    /**
     * combine waits for a first value from both flows; queryFlow starts at "", so a state appears
     * as soon as Loading does. Until then, subscribers see initialValue. Upstream stays active for
     * five seconds after the last subscriber leaves, so a brief gap in collection does not reload
     * the table.
     */
    val uiState: StateFlow<TableDetailUiState> =
        combine(
            snapshotFlow,
            queryFlow,
        ) { snapshotResult, query ->
            projectUi(
                snapshotResult = snapshotResult,
                query = query,
            )
        }
            .flowOn(Dispatchers.Default)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(STOP_TIMEOUT_MILLIS),
                initialValue = TableDetailUiState(),
            )

    fun load(className: String) {
        classNameFlow.value = className
    }

    /**
     * A new query re-projects the latest snapshot without reading the table again.
     */
    fun onQueryChange(query: String) {
        queryFlow.value = query
    }

    private fun projectUi(
        snapshotResult: SnapshotResult,
        query: String,
    ): TableDetailUiState {
        // A Loading or Error state carries no rows or counts of its own, so the list is empty
        // until a snapshot arrives.
        return when (snapshotResult) {
            is SnapshotResult.Loading -> {
                TableDetailUiState(
                    className = snapshotResult.className,
                    query = query,
                    isLoading = true,
                )
            }

            is SnapshotResult.Error -> {
                TableDetailUiState(
                    className = snapshotResult.className,
                    query = query,
                    isLoading = false,
                    error = snapshotResult.message,
                )
            }

            is SnapshotResult.Loaded -> {
                projectLoadedUi(
                    loaded = snapshotResult,
                    query = query,
                )
            }
        }
    }

    private fun projectLoadedUi(
        loaded: SnapshotResult.Loaded,
        query: String,
    ): TableDetailUiState {
        val snapshot = loaded.snapshot
        // Positions of the preview fields within columns, later used to index each row's cells.
        // Example: columns [id, name, age] with previewFields [name, email] gives [1]; email is
        // dropped because it is not a column.
        val columnIndexes = snapshot.previewFields.mapNotNull { previewField ->
            snapshot.columns.indexOf(previewField).takeIf { it >= 0 }
        }
        // Matching uses the trimmed text, but the raw query is kept in the state so the input
        // field shows exactly what was typed.
        val normalizedQuery = query.trim()

        // A blank query shows every loaded row without match lines.
        val displayRows = if (normalizedQuery.isEmpty()) {
            snapshot.rows.map { row -> row.toDisplay(columnIndexes, matchInfos = emptyList()) }
        } else {
            filterRows(snapshot, normalizedQuery, columnIndexes)
        }

        return TableDetailUiState(
            className = loaded.className,
            previewFields = snapshot.previewFields,
            rows = displayRows,
            query = query,
            totalRowCount = snapshot.totalRowCount,
            loadedRowCount = snapshot.rows.size,
            isFullyLoaded = snapshot.isFullyLoaded,
            isLoading = false,
            error = null,
        )
    }

    private fun filterRows(
        snapshot: TableContentSnapshot,
        query: String,
        columnIndexes: List<Int>,
    ): List<TableDetailRow> {
        val previewFieldSet = snapshot.previewFields.toHashSet()
        val primaryKeyColumn = snapshot.primaryKeyColumn
        // The starting capacity is capped at 256 so a large table does not reserve space for rows
        // the filter may drop; the list still grows past that.
        val result = ArrayList<TableDetailRow>(snapshot.rows.size.coerceAtMost(INITIAL_FILTER_CAPACITY))

        snapshot.rows.forEach { row ->
            val rowMatch = row.classifyMatches(
                primaryKeyColumn = primaryKeyColumn,
                previewFields = previewFieldSet,
                query = query,
            )
            // Rows with neither a direct match nor any other match are left out.
            when {
                rowMatch.hasDirectMatch -> {
                    // Direct matches need no match lines, because the hit is already visible in
                    // the primary key or preview cells.
                    result += row.toDisplay(columnIndexes, matchInfos = emptyList())
                }

                rowMatch.nonPreviewMatches.isNotEmpty() -> {
                    result += row.toDisplay(
                        columnIndexes = columnIndexes,
                        matchInfos = rowMatch.nonPreviewMatches.map { nonPreviewField ->
                            MatchInfo(
                                fieldName = nonPreviewField.name,
                                value = nonPreviewField.displayValue(),
                            )
                        },
                    )
                }
            }
        }

        return result
    }

    // A hit on the primary key or a preview column is a direct match; hits on other
    // columns are collected (up to MAX_MATCH_LINES) to be shown as match lines.
    private fun InspectorRow.classifyMatches(
        primaryKeyColumn: String?,
        previewFields: Set<String>,
        query: String,
    ): RowMatch {
        // This checks the row's key value itself; the key column is excluded from the cell scan,
        // so it is never also listed as a match line.
        val hasPrimaryKeyMatch = primaryKey?.contains(query, ignoreCase = true) == true
        var hasPreviewMatch = false
        val nonPreviewMatches = ArrayList<InspectorField>(MAX_MATCH_LINES)

        // A cell in a preview column only marks the row as a direct match. Other cells are
        // collected as match lines.
        cells.forEach { field ->
            if (!isMatchCandidate(field, primaryKeyColumn, query)) return@forEach
            if (field.name in previewFields) {
                hasPreviewMatch = true
                return@forEach
            }
            // Once three non-preview matches are collected, further hits are ignored. Earlier
            // cells in cell order win.
            if (nonPreviewMatches.size < MAX_MATCH_LINES) {
                nonPreviewMatches += field
            }
        }

        return RowMatch(
            hasDirectMatch = hasPrimaryKeyMatch || hasPreviewMatch,
            nonPreviewMatches = nonPreviewMatches,
        )
    }

    private fun isMatchCandidate(
        field: InspectorField,
        primaryKeyColumn: String?,
        query: String,
    ): Boolean {
        // Excluding the key column here keeps a key hit from being counted twice.
        if (field.name == primaryKeyColumn) return false
        // A field counts if its name or its shown value contains the query, ignoring case.
        // Example: the query "age" matches a field named age whatever its value is.
        return field.name.contains(query, ignoreCase = true) ||
            field.matchesQuery(query)
    }

    private fun InspectorField.matchesQuery(query: String): Boolean {
        return displayValue().contains(query, ignoreCase = true)
    }

    /**
     * The same text is used for matching and for match lines. Example: a reference to Course with
     * key 7 gives "Course#7", and a list of 18 Hole objects gives "Hole[18]".
     */
    private fun InspectorField.displayValue(): String {
        return when (value) {
            is FieldValue.Primitive -> value.value
            is FieldValue.ObjectRef -> {
                val pk = value.primaryKey?.let { "#$it" }.orEmpty()
                "${value.className}$pk"
            }

            is FieldValue.ObjectList -> "${value.className}[${value.count}]"
            // Null gives an empty string; since the query here is never blank, a null field can
            // match only by its name.
            FieldValue.Null -> ""
        }
    }

    private fun InspectorRow.toDisplay(
        columnIndexes: List<Int>,
        matchInfos: List<MatchInfo>,
    ): TableDetailRow {
        val preview = if (columnIndexes.isEmpty()) {
            emptyList()
        } else {
            // Indexes past the end of a row's cells are skipped, so a short row yields fewer
            // preview cells instead of failing.
            columnIndexes.mapNotNull { index -> cells.getOrNull(index) }
        }
        return TableDetailRow(
            primaryKey = primaryKey,
            previewCells = preview,
            matches = matchInfos,
        )
    }

    private data class RowMatch(
        val hasDirectMatch: Boolean,
        val nonPreviewMatches: List<InspectorField>,
    )

    /**
     * STOP_TIMEOUT_MILLIS sets the sharing grace period, MAX_MATCH_LINES caps the match lines per
     * row, and INITIAL_FILTER_CAPACITY caps the filter list's starting size.
     */
    private companion object {
        const val STOP_TIMEOUT_MILLIS = 5_000L
        const val MAX_MATCH_LINES = 3
        const val INITIAL_FILTER_CAPACITY = 256
    }
}
