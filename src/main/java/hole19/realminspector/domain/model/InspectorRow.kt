/*
 * One row: its primary key as nullable text, plus a list of named cells.
 */
package hole19.realminspector.domain.model

data class InspectorRow(
    val primaryKey: String?,
    val cells: List<InspectorField>,
)
