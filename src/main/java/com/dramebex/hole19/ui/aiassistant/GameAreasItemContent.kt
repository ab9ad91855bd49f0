/*
 * Draws one game-areas section of a lazy list, chosen by index, with a 20dp spacer above its
 * section item.
 */
package com.dramebex.hole19.ui.aiassistant

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class GameAreasItemContent(
    private val items: List<OttoReportUi.GameAreasSection>
) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside items throws IndexOutOfBoundsException before anything is drawn.
        val section = items[index]
        Spacer(Modifier.height(20.dp))
        GameAreasSectionItem(section)
    }
}
