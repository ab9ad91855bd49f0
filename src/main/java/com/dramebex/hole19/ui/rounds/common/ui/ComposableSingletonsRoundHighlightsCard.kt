/*
 * Builds sample RoundHighlights lists and renders each through RoundHighlightsCard with 16dp
 * padding for previews. Both lambdas use the same five item kinds in the same order. The first
 * fills every value, and the second sets every value except the duration to null, so the card's
 * handling of absent values can be checked against a full set.
 */
package com.dramebex.hole19.ui.rounds.common.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import com.dramebex.hole19.domain.rounds.models.summary.RoundHighlightItem
import com.dramebex.hole19.domain.rounds.models.summary.RoundHighlights
import hole19.shared.domain.models.Distance
import hole19.sharedLegacy.domain.models.DistanceUnit
import java.time.Duration

internal val roundHighlightsPreview: @Composable () -> Unit = {
	// Sample highlights with values
	val highlights = RoundHighlights(
			listOf(
					RoundHighlightItem.RoundDuration(Duration.ofHours(4).plusMinutes(12)),
					RoundHighlightItem.TotalPutts(32),
					RoundHighlightItem.HolesPlayed(18),
					RoundHighlightItem.BestHole(3),
					RoundHighlightItem.LongestDrive(Distance(315, DistanceUnit.IMPERIAL)),
			),
	)

	RoundHighlightsCard(
			roundHighlights = highlights,
			modifier = Modifier.padding(16.dp),
	)
}

internal val roundHighlightsMissingValuesPreview: @Composable () -> Unit = {
	// Sample highlights with null values
	val highlights = RoundHighlights(
			listOf(
					RoundHighlightItem.RoundDuration(Duration.ofHours(2).plusMinutes(15)),
					RoundHighlightItem.TotalPutts(null),
					RoundHighlightItem.HolesPlayed(null),
					RoundHighlightItem.BestHole(null),
					RoundHighlightItem.LongestDrive(null),
			),
	)

	RoundHighlightsCard(
			roundHighlights = highlights,
			modifier = Modifier.padding(16.dp),
	)
}
