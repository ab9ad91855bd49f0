/*
 * Reads AdvancedInputDataRealm records by compound key through RealmWrapper, either once with find
 * or as a stream with observe. Both paths build their lookup with the same query, so a one-off
 * read and a stream match the same record.
 */
package com.dramebex.hole19.data.database.realm.rounds.datasource

import com.dramebex.hole19.data.database.exceptions.objectNotFoundError
import com.dramebex.hole19.data.database.realm.RealmWrapper
import com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputDataRealm
import io.realm.Case
import io.realm.Realm
import io.realm.RealmQuery
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AdvancedInputDataSource @Inject constructor(
    private val realmWrapper: RealmWrapper
) {

    /**
     * Shared by find and observe; the key must match exactly, with letter case significant.
     */
    private fun advancedInputQuery(realm: Realm, compoundKey: String): RealmQuery<AdvancedInputDataRealm> {
        return realm.where(AdvancedInputDataRealm::class.java)
            .equalTo(AdvancedInputDataRealm::compoundKey.name, compoundKey, Case.SENSITIVE)
    }

    /**
     * When realmRead yields null, the key and model class go to objectNotFoundError instead of
     * returning null.
     */
    suspend fun find(compoundKey: String): AdvancedInputDataRealm = realmWrapper
        .realmRead { advancedInputQuery(it, compoundKey) }
        ?: objectNotFoundError(compoundKey, AdvancedInputDataRealm::class.java)

    fun observe(compoundKey: String): Flow<AdvancedInputDataRealm> = realmWrapper
        .realmFlow { advancedInputQuery(it, compoundKey) }

}
