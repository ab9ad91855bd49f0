/*
 * One page of suggested buddies, with an optional URL for the next page.
 */
package com.dramebex.hole19.domain.challenges.models

data class ChallengeSuggestedBuddies(val items: List<ChallengeSuggestedBuddyItem>, val nextPageUrl: String? = null)
