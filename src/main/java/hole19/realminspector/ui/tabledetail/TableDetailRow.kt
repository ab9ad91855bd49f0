/*
 * Describes one table row by its nullable primary key, its preview cells and a match list that is
 * empty by default.
 */
package hole19.realminspector.ui.tabledetail

import hole19.realminspector.domain.model.InspectorField

data class TableDetailRow(
    val primaryKey: String?,
    val previewCells: List<InspectorField>,
    val matches: List<MatchInfo> = emptyList(),
)
