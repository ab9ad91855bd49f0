/*
 * Base type whose variants each carry a single integer value.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

abstract class ClubRecommendation(val value: Int)
