/*
 * Holds a user's average score as text, plus filtered and total round counts.
 */
package com.dramebex.hole19.ui.home.performance

data class UserStatistics(
   val avgScore: String,
   val numberOfRoundsFiltered: Int,
   val totalNumberOfRounds: Int
)
