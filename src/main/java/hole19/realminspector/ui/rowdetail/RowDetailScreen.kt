/*
 * Renders the detail view of one row as a scrolling list of fields, with expandable relations and
 * child rows nested by depth. RowDetailScreen starts a load for the given class and primary key
 * and collects the view model's uiState. It hands that state and the view model's callbacks to
 * RowDetailContent, which draws only from the state it receives. Tapping a relation or child
 * header sends that item's path back to the view model, which owns all expand and collapse state;
 * the screen itself keeps none.
 */
package hole19.realminspector.ui.rowdetail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import hole19.design.compose.components.H19Scaffold
import hole19.design.compose.components.cell.items.H19CellItemAction
import hole19.design.compose.components.cell.items.H19CellItemActionType
import hole19.design.compose.components.cell.items.H19CellItemBasic
import hole19.design.compose.components.empty.H19EmptyState
import hole19.design.compose.components.error.H19ErrorWithRetry
import hole19.design.compose.components.loading.H19CircularProgress
import hole19.design.compose.components.topappbar.H19SimpleTopAppBar
import hole19.design.compose.theme.Spacing
import hole19.design.compose.utils.H19ThemePreview
import hole19.realminspector.ui.components.H19List

/**
 * Preview data covering every item type at depths 0, 1 and 2, so the indentation steps are
 * visible; each key is distinct because the list uses it as the item key.
 */
internal val sampleItems = listOf(
    RowDetailDisplayItem.PrimaryKey(value = "round-1a2b3c"),
    RowDetailDisplayItem.Status(
        "primary:courseName",
        0,
        "courseName",
        "Quinta do Lago"
    ),
    RowDetailDisplayItem.Relation(
        "relation:holes",
        0,
        "holes",
        "holes",
        "HoleRealm",
        true
    ),
    RowDetailDisplayItem.ChildHeader(
        "holes.0/header",
        1,
        "holes.0",
        "HoleRealm",
        "hole-1",
        true
    ),
    RowDetailDisplayItem.Status(
        "primary:holes.0.number",
        2,
        "number",
        "1"
    )
)

/**
 * Entry point wired to the view model, keeping RowDetailContent stateless so it can be previewed
 * with plain data.
 */
@Composable
fun RowDetailScreen(
    className: String,
    primaryKey: String?,
    onBack: () -> Unit,
    viewModel: RowDetailViewModel = hiltViewModel()
) {
    // Keyed on both arguments, so opening a different class or key triggers a new load, while
    // recomposition with the same arguments does not repeat it.
    LaunchedEffect(className, primaryKey) {
        viewModel.load(className, primaryKey)
    }

    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Remembered against the view model and both arguments, so the retry lambda keeps one identity
    // until those change and always reloads the row currently shown.
    val onRetry = remember(viewModel, className, primaryKey) {
        { viewModel.load(className, primaryKey) }
    }
    // Method references are remembered per view model so the callbacks passed down keep a stable
    // identity across recompositions.
    val onToggleRelation = remember(viewModel) { viewModel::toggleRelation }
    val onToggleChild = remember(viewModel) { viewModel::toggleChild }

    RowDetailContent(
        uiState = uiState,
        onBack = onBack,
        onRetry = onRetry,
        onToggleRelation = onToggleRelation,
        onToggleChild = onToggleChild
    )
}

@Composable
internal fun RowDetailContent(
    uiState: RowDetailUiState,
    onBack: () -> Unit,
    onRetry: () -> Unit,
    onToggleRelation: (String) -> Unit,
    onToggleChild: (String) -> Unit
) {
    H19Scaffold(
        topBar = {
            H19SimpleTopAppBar(
                title = buildTopBarTitle(uiState.className, uiState.primaryKey),
                onNavClick = onBack
            )
        }
    ) { paddingValues ->
        when {
            // Branch order sets priority: loading beats an error, and an error beats an empty
            // list, so the list shows only when items exist and neither flag is set.
            uiState.isLoading -> FullScreenLoading(modifier = Modifier.padding(paddingValues))

            uiState.error != null -> ErrorState(
                message = uiState.error,
                onRetry = onRetry,
                modifier = Modifier.padding(paddingValues)
            )

            // Reached only when loading has finished without an error and the view model produced
            // no items.
            uiState.displayItems.isEmpty() -> EmptyState(
                modifier = Modifier.padding(paddingValues)
            )

            else -> {
                // Items are keyed by their own key, so every display item needs a key unique
                // within the list.
                H19List(
                    items = uiState.displayItems,
                    key = { it.key },
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues)
                        .padding(horizontal = Spacing.Screen.horizontal),
                    itemSpacing = 10.dp
                ) { item ->
                    Box(modifier = Modifier.padding(start = indentation(item.depth))) {
                        // Each item type maps to one cell; a null primary key, whether on the row
                        // or a child header, is shown as the text "null".
                        when (item) {
                            is RowDetailDisplayItem.PrimaryKey -> H19CellItemBasic(
                                title = "Primary key",
                                subtitle = item.value ?: "null"
                            ).Render(PaddingValues.Zero)

                            is RowDetailDisplayItem.ChildHeader -> H19CellItemAction(
                                title = "${item.className} (${item.primaryKey ?: "null"})",
                                actionType = H19CellItemActionType.Simple,
                                trailingIconRotation = if (item.isExpanded) {
                                    // The chevron's rotation is driven entirely by isExpanded from
                                    // state, so it flips only after the view model updates the
                                    // item.
                                    CHEVRON_EXPANDED_ROTATION
                                } else {
                                    CHEVRON_COLLAPSED_ROTATION
                                },
                                onClick = remember(onToggleChild, item) {
                                    { onToggleChild(item.path) }
                                }
                            ).Render(PaddingValues.Zero)

                            is RowDetailDisplayItem.Relation -> H19CellItemAction(
                                title = item.name,
                                subtitle = item.className,
                                actionType = H19CellItemActionType.Simple,
                                trailingIconRotation = if (item.isExpanded) {
                                    CHEVRON_EXPANDED_ROTATION
                                } else {
                                    CHEVRON_COLLAPSED_ROTATION
                                },
                                onClick = remember(onToggleRelation, item) {
                                    { onToggleRelation(item.path) }
                                }
                            ).Render(PaddingValues.Zero)

                            is RowDetailDisplayItem.Status -> H19CellItemBasic(
                                title = item.title,
                                subtitle = item.subtitle
                            ).Render(PaddingValues.Zero)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Centred spinner that fills the space left by the scaffold's padding.
 */
@Composable
private fun FullScreenLoading(modifier: Modifier = Modifier) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        H19CircularProgress()
    }
}

/**
 * Fills the area and centres the error with a retry action that calls the same load as the initial
 * effect.
 */
@Composable
private fun ErrorState(message: String, onRetry: () -> Unit, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxSize().padding(horizontal = 20.dp),
        contentAlignment = Alignment.Center
    ) {
        H19ErrorWithRetry(
            title = "Unable to load row",
            message = message,
            onRetryClick = onRetry
        )
    }
}

/**
 * Shown when a row loads successfully but yields no display items.
 */
@Composable
private fun EmptyState(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxSize().padding(horizontal = 20.dp),
        contentAlignment = Alignment.Center
    ) {
        H19EmptyState("No fields to display")
    }
}

/**
 * Only the key is shortened: class "RoundRealm" with a null key gives "RoundRealm - null", and a
 * 30-character key keeps its first 24 characters.
 */
private fun buildTopBarTitle(className: String, primaryKey: String?): String = buildString {
    append(className)
    append(" - ")
    append((primaryKey ?: "null").take(TOP_BAR_PK_MAX))
}

@Preview
@Composable
fun RowDetailLoadedPreview() {
    // Only displayItems is set; the list appears only if the state's other defaults leave
    // isLoading false and error null.
    H19ThemePreview {
        RowDetailContent(
            uiState = RowDetailUiState(displayItems = sampleItems),
            onBack = {},
            onRetry = {},
            onToggleRelation = {},
            onToggleChild = {}
        )
    }
}

/**
 * Maximum number of primary key characters shown in the top bar title.
 */
private const val TOP_BAR_PK_MAX = 24

// Start offset of a nested item: 14dp per depth level, none at depth 0.
private fun indentation(depth: Int): Dp = (depth * 14).dp

/**
 * Chevron rotations in degrees: unrotated when collapsed, turned a quarter turn when expanded.
 */
private const val CHEVRON_COLLAPSED_ROTATION = 0f
private const val CHEVRON_EXPANDED_ROTATION = 90f
