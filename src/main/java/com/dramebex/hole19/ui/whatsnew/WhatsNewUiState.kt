/*
 * Holds the items for the What's New screen, starting empty.
 */
package com.dramebex.hole19.ui.whatsnew

data class WhatsNewUiState(
    val items: List<WhatsNewItem> = emptyList()
)
