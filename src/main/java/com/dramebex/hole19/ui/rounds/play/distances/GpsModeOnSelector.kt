/*
 * Function object that reads gpsModeOn from a RoundRealm, for use wherever a (RoundRealm) ->
 * Boolean selector is expected.
 */
package com.dramebex.hole19.ui.rounds.play.distances

import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm

object GpsModeOnSelector: (RoundRealm) -> Boolean {
    override fun invoke(it: RoundRealm): Boolean {
        return it.gpsModeOn
    }
}
