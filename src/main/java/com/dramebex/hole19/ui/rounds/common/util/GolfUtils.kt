package com.dramebex.hole19.ui.rounds.common.util

import hole19.core.extensions.withOneDecimalPlace

const val HANDICAP_ALLOWANCE_DEFAULT: Float = 1.0f
const val HANDICAP_ALLOWANCE_AUSTRALIA: Float = 0.93f

const val FAIRWAYS_PER_18_HOLES = 14

/**
 * Treats the value as a percentage, so 50 gives 7 of 14 fairways.
 */
fun Number.perFairway() = ((this.toFloat() / 100) * FAIRWAYS_PER_18_HOLES).withOneDecimalPlace()

/**
 * Float division, so zero holesPlayed gives Infinity or NaN.
 */
fun Number.perRound(holesPlayed: Int) = (this.toFloat() / holesPlayed) * 18
