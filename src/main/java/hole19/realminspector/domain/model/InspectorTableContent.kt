/*
 * Groups column names, an optional primary-key column name and the rows of one table.
 */
package hole19.realminspector.domain.model

data class InspectorTableContent(
    val columns: List<String>,
    val primaryKeyColumn: String?,
    val rows: List<InspectorRow>,
)
