/*
 * Draws the text parts of a tour card, each coloured from one shared H19TourCardStyle. Title adds
 * a 4 dp gap below itself and Highlight an 8 dp gap above, so these gaps come with the parts.
 */
package com.dramebex.hole19.ui.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.typography

class H19TourCardContent(private val style: H19TourCardStyle) {
    @Composable
    fun Description(text: String) {
        Text(
            text = text,
            color = style.descriptionColor,
            style = typography.footnote.semiBold,
        )
    }

    @Composable
    fun Highlight(text: String) {
        Spacer(Modifier.height(8.dp))
        // Highlight and title colours may be null in the style and then fall back to white; the
        // description colour has no fallback.
        Text(
            text = text,
            color = style.highlightColor ?: colors.white,
            style = typography.footnote.semiBold,
        )
    }

    @Composable
    fun Title(text: String) {
        Text(
            text = text,
            color = style.titleColor ?: colors.white,
            style = typography.body.bold,
        )
        Spacer(Modifier.height(4.dp))
    }
}
