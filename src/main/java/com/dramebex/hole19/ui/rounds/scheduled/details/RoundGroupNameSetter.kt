/*
 * A function object that writes one fixed group name onto each RoundRealm it is applied to.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm

class RoundGroupNameSetter(private val name: String) : Function1<RoundRealm, Unit> {

    override fun invoke(round: RoundRealm) {
        round.roundGroupName = name
    }
}
