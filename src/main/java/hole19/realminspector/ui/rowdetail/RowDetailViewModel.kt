/*
 * Backs a row-detail screen that shows one stored object's fields as a flat, indented list in
 * which related objects can be expanded in place. load fetches the row through the data source and
 * keeps its fields. toggleRelation and toggleChild then edit sets of dot-separated paths, and
 * related rows are fetched lazily, once per expanded relation path. After every change,
 * publishReadyState rebuilds the whole display list from that private state and emits a fresh
 * RowDetailUiState. A generation counter, bumped by each load, makes late coroutine results from
 * an earlier load drop out, and toggles are ignored until a load has succeeded.
 */
package hole19.realminspector.ui.rowdetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.realminspector.data.RealmInspectorDataSource
import hole19.realminspector.domain.model.FieldValue
import hole19.realminspector.domain.model.InspectorField
import hole19.realminspector.domain.model.InspectorRow
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class RowDetailViewModel @Inject constructor(
    private val dataSource: RealmInspectorDataSource,
) : ViewModel() {
    /**
     * Class and key that relation fetches are issued against. After a successful load, the key is
     * the one the returned row reports.
     */
    private var loadedClassName: String = ""
    private var loadedPrimaryKey: String? = null
    private var fields: List<InspectorField> = emptyList()
    /**
     * Paths of relation fields the user has opened, such as "owner" or "rounds.2.club". The same
     * path string keys expandedData, loadingRelations and relationErrors.
     */
    private var expandedRelations: Set<String> = emptySet()
    /**
     * Paths of child headers that are open. For a list relation this is the relation path plus an
     * index, such as "rounds.2". For a single reference it is the relation path itself.
     */
    private var expandedChildren: Set<String> = emptySet()
    /**
     * Cache of fetched related rows per relation path. Collapsing a relation drops its entry, so
     * opening it again fetches once more.
     */
    private var expandedData: Map<String, List<InspectorRow>> = emptyMap()
    private var loadingRelations: Set<String> = emptySet()
    private var relationErrors: Map<String, String> = emptyMap()
    /**
     * Increased by each load. Coroutines capture the value at launch and discard their result if
     * it has changed since.
     */
    private var loadGeneration: Int = 0

    private val _uiState = MutableStateFlow(
        RowDetailUiState(),
    )
    val uiState: StateFlow<RowDetailUiState> = _uiState.asStateFlow()

    fun load(
        className: String,
        primaryKey: String?,
    ) {
        // Skips the reload only when the same class and key already loaded without error. A failed
        // load, or one still in flight, is started again.
        val currentState = _uiState.value
        if (
            !currentState.isLoading &&
            currentState.error == null &&
            currentState.className == className &&
            currentState.primaryKey == primaryKey
        ) {
            return
        }

        loadedClassName = className
        loadedPrimaryKey = primaryKey
        // Expansion state belongs to the previous row, so it is cleared before the new fetch
        // begins.
        resetWorkingState()

        _uiState.update {
            RowDetailUiState(
                className = className,
                primaryKey = primaryKey,
                isLoading = true,
            )
        }

        // Taking the generation before launching ties this coroutine's result to this call. A
        // second load before this one finishes makes the stored generation differ, so this result
        // is ignored.
        val generation = ++loadGeneration
        viewModelScope.launch {
            runCatching {
                dataSource.getRowDetail(className, primaryKey)
            }.onSuccess { row ->
                if (generation != loadGeneration) return@onSuccess
                loadedPrimaryKey = row.primaryKey
                fields = row.cells
                publishReadyState()
            }.onFailure { throwable ->
                if (generation != loadGeneration) return@onFailure
                // Clears anything gathered under the old row so the error screen starts from an
                // empty tree.
                resetWorkingState()
                _uiState.update { state ->
                    state.copy(
                        className = className,
                        primaryKey = primaryKey,
                        displayItems = emptyList(),
                        isLoading = false,
                        error = throwable.message ?: throwable.toString(),
                    )
                }
            }
        }
    }

    fun toggleRelation(path: String) {
        val currentState = _uiState.value
        // Nothing can be expanded while the row is loading or shows an error, because there are no
        // fields to attach the path to.
        if (currentState.isLoading || currentState.error != null) {
            return
        }
        if (expandedRelations.contains(path)) {
            collapseRelation(path)
            return
        }

        // The relation row is published as expanded first. ensureRelationDataLoaded then marks it
        // loading and publishes again in the same call.
        expandedRelations = expandedRelations + path
        publishReadyState()
        ensureRelationDataLoaded(path)
    }

    fun toggleChild(path: String) {
        val currentState = _uiState.value
        if (currentState.isLoading || currentState.error != null) {
            return
        }
        // For a single reference, the path here is the relation path itself, so collapseChild with
        // that path drops only the relations nested below it.
        if (expandedChildren.contains(path)) {
            collapseChild(path)
            return
        }

        expandedChildren = expandedChildren + path
        publishReadyState()
    }

    private fun ensureRelationDataLoaded(path: String) {
        // Does nothing if rows are cached or a fetch for this path is already running, so repeated
        // toggles never start duplicate requests for it.
        if (expandedData.containsKey(path) || loadingRelations.contains(path)) {
            return
        }

        loadingRelations = loadingRelations + path
        // Clears an earlier failure for this path so the list shows "Loading..." instead of the
        // old error. An errored relation is retried by collapsing it and opening it again.
        relationErrors = relationErrors - path
        publishReadyState()

        // Class, key and generation are copied before launching so the request and the staleness
        // check use the values in force when the expand happened.
        val className = loadedClassName
        val primaryKey = loadedPrimaryKey
        val generation = loadGeneration
        viewModelScope.launch {
            runCatching {
                dataSource.getRelationData(className, primaryKey, path)
            }.onSuccess { rows ->
                if (generation != loadGeneration || !loadingRelations.contains(path)) return@onSuccess
                expandedData = expandedData + (path to rows)
                loadingRelations = loadingRelations - path
                relationErrors = relationErrors - path
                publishReadyState()
            }.onFailure { throwable ->
                if (generation != loadGeneration || !loadingRelations.contains(path)) return@onFailure
                loadingRelations = loadingRelations - path
                relationErrors = relationErrors + (path to (throwable.message ?: throwable.toString()))
                publishReadyState()
            }
        }
    }

    private fun collapseRelation(path: String) {
        // Matches the path and everything under it, using the "$path." prefix so a sibling such as
        // "rounds2" is not removed. Example: collapsing "rounds" removes "rounds" and
        // "rounds.2.club" from the relations and "rounds.2" from the children.
        val removedPaths = expandedRelations.filter { it == path || it.startsWith("$path.") }.toSet()
        expandedRelations = expandedRelations - removedPaths
        expandedChildren = expandedChildren.filterNot { it == path || it.startsWith("$path.") }.toSet()
        // Cached rows, in-flight markers and errors are dropped only for the removed relation
        // paths, since child paths never key these maps.
        expandedData = expandedData.filterKeys { it !in removedPaths }
        loadingRelations = loadingRelations - removedPaths
        relationErrors = relationErrors.filterKeys { it !in removedPaths }
        publishReadyState()
    }

    private fun collapseChild(path: String) {
        // Also collapses child headers nested deeper, such as "rounds.2.club" when collapsing
        // "rounds.2".
        val removedChildren = expandedChildren.filter { it == path || it.startsWith("$path.") }.toSet()
        expandedChildren = expandedChildren - removedChildren

        // Only relations nested below the child are dropped, not the child's own relation.
        val removedRelations = expandedRelations.filter { it.startsWith("$path.") }.toSet()
        expandedRelations = expandedRelations - removedRelations
        expandedData = expandedData.filterKeys { it !in removedRelations }
        loadingRelations = loadingRelations - removedRelations
        relationErrors = relationErrors.filterKeys { it !in removedRelations }
        publishReadyState()
    }

    /**
     * Always builds a full new state with isLoading false and no error. It is only called after
     * the fields are present or for a toggle, which the guards above only allow in that state.
     */
    private fun publishReadyState() {
        _uiState.update {
            RowDetailUiState(
                className = loadedClassName,
                primaryKey = loadedPrimaryKey,
                displayItems = buildDisplayItems(
                    primaryKey = loadedPrimaryKey,
                    fields = fields,
                    expandedRelations = expandedRelations,
                    expandedChildren = expandedChildren,
                    expandedData = expandedData,
                    loadingRelations = loadingRelations,
                    relationErrors = relationErrors,
                ),
                isLoading = false,
                error = null,
            )
        }
    }

    private fun resetWorkingState() {
        fields = emptyList()
        expandedRelations = emptySet()
        expandedChildren = emptySet()
        expandedData = emptyMap()
        loadingRelations = emptySet()
        relationErrors = emptyMap()
    }

    /**
     * Returns an empty list when there are no fields. This also covers the loading and error
     * states, where no primary-key header is shown either.
     */
    private fun buildDisplayItems(
        primaryKey: String?,
        fields: List<InspectorField>,
        expandedRelations: Set<String>,
        expandedChildren: Set<String>,
        expandedData: Map<String, List<InspectorRow>>,
        loadingRelations: Set<String>,
        relationErrors: Map<String, String>,
    ): List<RowDetailDisplayItem> {
        if (fields.isEmpty()) {
            return emptyList()
        }

        // Capacity covers the header plus one item per top-level field. Expanded relations grow
        // the list beyond that as needed.
        val items = ArrayList<RowDetailDisplayItem>(fields.size + 1)
        items += RowDetailDisplayItem.PrimaryKey(primaryKey)
        appendDisplayItems(
            list = items,
            fields = fields,
            parentPath = "",
            depth = 0,
            expandedRelations = expandedRelations,
            expandedChildren = expandedChildren,
            expandedData = expandedData,
            loadingRelations = loadingRelations,
            relationErrors = relationErrors,
        )
        return items
    }

    /**
     * Walks the fields depth-first and appends items in display order. A relation sits at depth,
     * its status or child headers at depth + 1, and an opened child's fields at depth + 2, found
     * by recursing with the child's path as the parent path.
     */
    private fun appendDisplayItems(
        list: MutableList<RowDetailDisplayItem>,
        fields: List<InspectorField>,
        parentPath: String,
        depth: Int,
        expandedRelations: Set<String>,
        expandedChildren: Set<String>,
        expandedData: Map<String, List<InspectorRow>>,
        loadingRelations: Set<String>,
        relationErrors: Map<String, String>,
    ) {
        for (field in fields) {
            when (val value = field.value) {
                is FieldValue.Primitive -> {
                    // Key example: field "score" under child "rounds.2" gives
                    // "primary:rounds.2.score".
                    list += RowDetailDisplayItem.Status(
                        key = primaryNodeKey(parentPath, field.name),
                        depth = depth,
                        title = field.name,
                        subtitle = truncateDisplayValue(value.value),
                    )
                }

                FieldValue.Null -> {
                    list += RowDetailDisplayItem.Status(
                        key = primaryNodeKey(parentPath, field.name),
                        depth = depth,
                        title = field.name,
                        subtitle = "null",
                    )
                }

                is FieldValue.ObjectRef -> {
                    // A top-level field "owner" gives path "owner", and under child "rounds.2" it
                    // gives "rounds.2.owner".
                    val path = appendPath(parentPath, field.name)
                    val expanded = expandedRelations.contains(path)
                    list += RowDetailDisplayItem.Relation(
                        key = relationKey(path),
                        depth = depth,
                        path = path,
                        name = field.name,
                        className = value.className,
                        isExpanded = expanded,
                    )
                    if (expanded) {
                        // Loading takes precedence over an error, and an error over data. Since
                        // ensureRelationDataLoaded clears the error when a fetch starts, at most
                        // one of the first two holds.
                        when {
                            loadingRelations.contains(path) -> list += RowDetailDisplayItem.Status(
                                key = "$path/loading",
                                depth = depth + 1,
                                title = "Loading...",
                                subtitle = null,
                            )

                            relationErrors.containsKey(path) -> list += RowDetailDisplayItem.Status(
                                key = "$path/error",
                                depth = depth + 1,
                                title = "Error",
                                subtitle = relationErrors[path],
                            )

                            else -> {
                                // A missing cache entry counts as no rows, so an expanded relation
                                // with neither data, loading nor error shows "No related rows".
                                val rows = expandedData[path].orEmpty()
                                if (rows.isEmpty()) {
                                    list += RowDetailDisplayItem.Status(
                                        key = "$path/empty",
                                        depth = depth + 1,
                                        title = "No related rows",
                                        subtitle = null,
                                    )
                                } else {
                                    // Every returned row gets a header whose path is the relation
                                    // path itself, so all of them open and close together through
                                    // that one child path.
                                    rows.forEach { row ->
                                        list += RowDetailDisplayItem.ChildHeader(
                                            key = "$path/header",
                                            depth = depth + 1,
                                            path = path,
                                            className = value.className,
                                            primaryKey = row.primaryKey,
                                            isExpanded = expandedChildren.contains(path),
                                        )
                                        // The recursion reuses the relation path as the parent
                                        // path, so the nested fields take paths like "owner.club".
                                        if (expandedChildren.contains(path)) {
                                            appendDisplayItems(
                                                list = list,
                                                fields = row.cells,
                                                parentPath = path,
                                                depth = depth + 2,
                                                expandedRelations = expandedRelations,
                                                expandedChildren = expandedChildren,
                                                expandedData = expandedData,
                                                loadingRelations = loadingRelations,
                                                relationErrors = relationErrors,
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                is FieldValue.ObjectList -> {
                    val path = appendPath(parentPath, field.name)
                    val expanded = expandedRelations.contains(path)
                    list += RowDetailDisplayItem.Relation(
                        key = relationKey(path),
                        depth = depth,
                        path = path,
                        name = field.name,
                        className = value.className,
                        isExpanded = expanded,
                    )
                    // Handled like the single reference above, except that each listed row gets
                    // its own indexed child path.
                    if (expanded) {
                        when {
                            loadingRelations.contains(path) -> list += RowDetailDisplayItem.Status(
                                key = "$path/loading",
                                depth = depth + 1,
                                title = "Loading...",
                                subtitle = null,
                            )

                            relationErrors.containsKey(path) -> list += RowDetailDisplayItem.Status(
                                key = "$path/error",
                                depth = depth + 1,
                                title = "Error",
                                subtitle = relationErrors[path],
                            )

                            else -> {
                                val rows = expandedData[path].orEmpty()
                                if (rows.isEmpty()) {
                                    list += RowDetailDisplayItem.Status(
                                        key = "$path/empty",
                                        depth = depth + 1,
                                        title = "No related rows",
                                        subtitle = null,
                                    )
                                } else {
                                    rows.forEachIndexed { index, row ->
                                        val childPath = childPath(path, index)
                                        list += RowDetailDisplayItem.ChildHeader(
                                            key = "$childPath/header",
                                            depth = depth + 1,
                                            path = childPath,
                                            className = value.className,
                                            primaryKey = row.primaryKey,
                                            isExpanded = expandedChildren.contains(childPath),
                                        )
                                        if (expandedChildren.contains(childPath)) {
                                            appendDisplayItems(
                                                list = list,
                                                fields = row.cells,
                                                parentPath = childPath,
                                                depth = depth + 2,
                                                expandedRelations = expandedRelations,
                                                expandedChildren = expandedChildren,
                                                expandedData = expandedData,
                                                loadingRelations = loadingRelations,
                                                relationErrors = relationErrors,
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun appendPath(
        parentPath: String,
        name: String,
    ): String {
        // With an empty parent path there is no leading dot, so top-level paths are bare field
        // names.
        return if (parentPath.isEmpty()) {
            name
        } else {
            "$parentPath.$name"
        }
    }

    /**
     * The "primary:" prefix keeps a plain field's key apart from relation keys and from
     * "$path/..." status keys for the same path.
     */
    private fun primaryNodeKey(
        parentPath: String,
        name: String,
    ): String = "primary:${appendPath(parentPath, name)}"

    private fun relationKey(path: String): String = "relation:$path"

    /**
     * The index is the row's position in the fetched list, so a path names a position rather than
     * a particular stored object.
     */
    private fun childPath(
        parentPath: String,
        index: Int,
    ): String = "$parentPath.$index"

    /**
     * An empty value becomes "<empty>" so it can be told apart from a null field, which shows
     * "null". Values longer than the limit are cut and end with "...", so a 501-character value
     * becomes 500 characters plus the three dots.
     */
    private fun truncateDisplayValue(value: String): String {
        val normalized = value.ifEmpty { EMPTY_VALUE_PLACEHOLDER }
        return if (normalized.length <= LONG_STRING_LIMIT) {
            normalized
        } else {
            "${normalized.take(LONG_STRING_LIMIT)}..."
        }
    }

    private companion object {
        const val EMPTY_VALUE_PLACEHOLDER = "<empty>"
        /**
         * Limit in characters for a primitive value shown as a subtitle, before the trailing dots
         * are added.
         */
        const val LONG_STRING_LIMIT = 500
    }
}
