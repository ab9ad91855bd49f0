/*
 * Names a table and records its row count as an Int.
 */
package hole19.realminspector.domain.model

data class InspectorTable(
    val name: String,
    val rowCount: Int,
)
