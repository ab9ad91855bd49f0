/*
 * Lists the serializable navigation destinations: the table list, one table by class name, and one
 * row by class name and key.
 */
package hole19.realminspector.ui.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
sealed interface RealmInspectorNavKey : NavKey {
    @Serializable data object TableList : RealmInspectorNavKey
    @Serializable data class TableDetail(val className: String) : RealmInspectorNavKey
    /**
     * The primary key may be null.
     */
    @Serializable data class RowDetail(
        val className: String,
        val primaryKey: String?,
    ) : RealmInspectorNavKey
}
