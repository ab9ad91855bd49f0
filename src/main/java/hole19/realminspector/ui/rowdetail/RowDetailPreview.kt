/*
 * Shows RowDetailContent in the Compose preview with a fixed, loaded sample state and callbacks
 * that do nothing.
 */
package hole19.realminspector.ui.rowdetail

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun RowDetailPreview() {
    val state = RowDetailUiState(
        className = "RoundRealm",
        primaryKey = "round-1a2b3c",
        displayItems = sampleItems,
        isLoading = false,
    )
    // Empty lambdas mean back, retry and toggle taps have no effect here.
    RowDetailContent(
        uiState = state,
        onBack = {},
        onToggleRelation = {},
        onRetry = {},
        onToggleChild = {}
    )
}
