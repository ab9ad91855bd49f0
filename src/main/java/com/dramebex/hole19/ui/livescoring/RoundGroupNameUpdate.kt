/*
 * Function object that overwrites a round's group name with the name fixed when it was
 * constructed.
 */
package com.dramebex.hole19.ui.livescoring

import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm

private class RoundGroupNameUpdate(
    val name: String
) : (RoundRealm) -> Unit {
    override fun invoke(realm: RoundRealm) {
        realm.let { round ->
            round.roundGroupName = name
        }
    }
}
