/*
 * Holds a field name with its value, both as plain strings.
 */
package hole19.realminspector.ui.tabledetail

data class MatchInfo(val fieldName: String, val value: String)
