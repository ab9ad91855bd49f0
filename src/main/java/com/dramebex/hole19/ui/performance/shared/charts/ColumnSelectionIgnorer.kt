/*
 * Serves as a selection callback that discards every ColumnSelectionInfo or null it receives.
 */
package com.dramebex.hole19.ui.performance.shared.charts

import com.dramebex.hole19.ui.performance.shared.models.ColumnSelectionInfo

class ColumnSelectionIgnorer : (ColumnSelectionInfo?) -> Unit {
    override fun invoke(info: ColumnSelectionInfo?) {
        // No-op: selection changes are ignored
    }
}
