/*
 * Adapts a RoundRealm to RoundRepository.lambda22 as a Function1, returning its untyped result.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm

class RoundRepositoryLambda22 : Function1<RoundRealm, Any?> {
    override fun invoke(realm: RoundRealm): Any? {
        return RoundRepository.lambda22(realm)
    }
}
