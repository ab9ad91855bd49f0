/*
 * Captures one round when it is built and returns that same instance on every call, ignoring its
 * Unit argument.
 */
package com.dramebex.hole19.ui.rounds.summary

import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm

class RoundSummaryViewModelRoundFunction(private val realm: RoundRealm) : (Unit) -> RoundRealm {
    override fun invoke(p1: Unit): RoundRealm = realm
}
