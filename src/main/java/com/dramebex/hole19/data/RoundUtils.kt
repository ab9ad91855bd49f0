/*
 * Splits rounds by a predicate into the user's round and everyone else's rounds.
 */
package com.dramebex.hole19.data

import kotlin.Pair

object RoundUtils {

    fun <T> splitUserAndMultiplayerRounds(rounds: List<T>, isUserRound: (T) -> Boolean): Pair<T, List<T>> {
        val userRounds = mutableListOf<T>()
        val multiPlayerRounds = mutableListOf<T>()
        rounds.forEach {
            if (isUserRound(it)) {
                userRounds.add(it)
            } else {
                multiPlayerRounds.add(it)
            }
        }.let {
            // Only the first matching round is returned, and later matches are dropped. If nothing
            // matches, first throws NoSuchElementException.
            val userRound = userRounds.first()
            return userRound to multiPlayerRounds
        }
    }
}
