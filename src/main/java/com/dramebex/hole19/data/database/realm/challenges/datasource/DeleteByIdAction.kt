/*
 * Deletes the first PromotedChallengeRealm whose named field equals the given id, and is run as a
 * function that takes a Realm.
 */
package com.dramebex.hole19.data.database.realm.challenges.datasource

import com.dramebex.hole19.data.database.realm.challenges.models.PromotedChallengeRealm
import io.realm.Case
import io.realm.Realm

class DeleteByIdAction(
    private val id: Any,
    private val idFieldName: String,
) : Function1<Realm, Unit> {
    override fun invoke(realm: Realm) {
        val query = realm.where(PromotedChallengeRealm::class.java)
        // A String id matches case-sensitively; an id that is not a String, Long or Int throws
        // before the query runs.
        when (id) {
            is String -> query.equalTo(idFieldName, id, Case.SENSITIVE)
            is Long -> query.equalTo(idFieldName, id)
            is Int -> query.equalTo(idFieldName, id)
            else -> throw IllegalArgumentException(
                "Unsupported ID type: ${id::class}"
            )
        }

        // When nothing matches, findFirst returns null, so nothing is deleted.
        query.findFirst()?.deleteFromRealm()
    }
}
