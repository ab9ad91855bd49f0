/*
 * Adapts a RoundRealm to RoundRepository.lambda45 as a Function1, returning its untyped result.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm

class RoundRepositoryLambda45 : Function1<RoundRealm, Any?> {
    override fun invoke(realm: RoundRealm): Any? {
        return RoundRepository.lambda45(realm)
    }
}
