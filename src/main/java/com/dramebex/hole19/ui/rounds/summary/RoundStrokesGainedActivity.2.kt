package com.dramebex.hole19.ui.rounds.summary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.dramebex.hole19.R

import hole19.design.compose.components.H19Scaffold
import hole19.design.compose.components.topappbar.H19SimpleTopAppBar
import hole19.design.compose.theme.Spacing
import hole19.design.compose.theme.colors

/**
 * Stateless screen: the caller supplies the ui state and handles back navigation.
 */
@Composable
fun RoundStrokesGainedScreen(
    ui: RoundStrokesGainedUi,
    onBack: () -> Unit
) {
    // The scaffold's inner padding goes on the list so the first row starts below the top app bar.
    // The 10dp vertical content padding matches the 10dp gap between items, so edges and gaps look
    // even.
    H19Scaffold(
        modifier = Modifier.fillMaxSize(),
        backgroundColor = colors.backgroundDefault,
        topBar = {
            H19SimpleTopAppBar(
                title = stringResource(R.string.intelligence_strokesGained),
                onBackClick = onBack
            )
        },
    ) { innerPadding ->
        LazyColumn(
            modifier = androidx.compose.ui.Modifier
                .fillMaxSize()
                .padding(innerPadding),
            contentPadding = PaddingValues(
                horizontal = Spacing.Screen.horizontal,
                vertical = 10.dp
            ),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            item {
                Text("Total shots: ${ui.totalTrackedShots}")
            }

        }
    }
}
