/*
 * Holds the same fields as InspectorTableContent plus previewFields, a Long totalRowCount kept
 * apart from the rows list, and an isFullyLoaded flag.
 */
package hole19.realminspector.domain.model

data class TableContentSnapshot(
    val columns: List<String>,
    val primaryKeyColumn: String?,
    val previewFields: List<String>,
    val rows: List<InspectorRow>,
    val totalRowCount: Long,
    val isFullyLoaded: Boolean,
)
