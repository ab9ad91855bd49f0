/*
 * Builds a Realm query for PromotedChallengeRealm whose named field equals the id, but does not
 * run it; the caller executes the returned query.
 */
package com.dramebex.hole19.data.database.realm.challenges.datasource

import com.dramebex.hole19.data.database.realm.challenges.models.PromotedChallengeRealm
import io.realm.Case
import io.realm.Realm
import io.realm.RealmQuery

class FindByIdQuery(
    private val id: Any,
    private val idFieldName: String,
) : Function1<Realm, RealmQuery<PromotedChallengeRealm>> {
    override fun invoke(realm: Realm): RealmQuery<PromotedChallengeRealm> {
        val query = realm.where(PromotedChallengeRealm::class.java)
        // Only String, Long and Int ids are accepted; a String compares case-sensitively, and any
        // other type throws IllegalArgumentException.
        when (id) {
            is String -> query.equalTo(idFieldName, id, Case.SENSITIVE)
            is Long -> query.equalTo(idFieldName, id)
            is Int -> query.equalTo(idFieldName, id)
            else -> throw IllegalArgumentException(
                "Unsupported ID type: ${id::class}"
            )
        }
        return query
    }
}
