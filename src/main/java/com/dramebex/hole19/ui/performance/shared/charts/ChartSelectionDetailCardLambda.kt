/*
 * Builds a composable that lays out ChartSelectionDetailCard in a top-start aligned box. The card
 * gets a fixed header size, sample label and value text, and an empty navigation callback. The
 * screenWidth and screenHeight numbers equal the box's dp size.
 */
package com.dramebex.hole19.ui.performance.shared.charts

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.dp

// Detail card shown inside a fixed-size box with sample texts and a no-op click action.
val chartSelectionDetailCardLambda = @Composable {
    // A long resultValue lets the card's text wrapping be seen within these 320 by 180 bounds.
    Box(
        modifier = Modifier.width(320.dp).height(180.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // remember keeps the same empty lambda across recompositions, so onNavigateToRound stays
        // equal between them.
        ChartSelectionDetailCard(
            headerSize = Size(width = 220f, height = 80f),
            screenWidth = 320f,
            screenHeight = 180f,
            resultLabel = "Value",
            resultValue = "Subtitle with some text that can be long and should wrap into multiple lines if needed",
            onNavigateToRound = remember { {} },
        )
    }
}
