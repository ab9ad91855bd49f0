/*
 * Draws the string at a lazy-list index as white medium body text with 10dp of vertical padding.
 */
package com.dramebex.hole19.ui.aiassistant

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import hole19.design.compose.theme.colors
import hole19.design.compose.theme.typography

class TextItemContent(
    private val items: List<String>
) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // An out-of-range index throws IndexOutOfBoundsException; each string is shown as given.
        val s = items[index]
        Text(
            text = s,
            modifier = Modifier.padding(vertical = 10.dp),
            color = colors.white,
            style = typography.body.medium
        )
    }
}
