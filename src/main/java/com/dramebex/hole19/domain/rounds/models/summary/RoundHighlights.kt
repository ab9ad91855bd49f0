/*
 * Holds an ordered list of round highlights, empty by default and marked stable for Compose.
 */
package com.dramebex.hole19.domain.rounds.models.summary

import androidx.compose.runtime.Stable

@Stable
data class RoundHighlights(val items: List<RoundHighlightItem> = emptyList())
