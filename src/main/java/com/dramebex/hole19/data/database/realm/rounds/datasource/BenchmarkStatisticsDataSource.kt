/*
 * Stores BenchmarkStatisticsRealm as a single-row table. Upsert deletes every existing row before
 * copying the new one in, so get reads whatever row that write left.
 */
package com.dramebex.hole19.data.database.realm.rounds.datasource

import com.dramebex.hole19.data.database.realm.RealmWrapper
import com.dramebex.hole19.data.database.realm.rounds.models.BenchmarkStatisticsRealm
import javax.inject.Inject

class BenchmarkStatisticsDataSource @Inject constructor(
    private val realmWrapper: RealmWrapper
) {
    suspend fun get(): BenchmarkStatisticsRealm? = realmWrapper.realmRead {
        it.where(BenchmarkStatisticsRealm::class.java)
    }

    /**
     * Deleting first means repeated upserts replace the stored statistics rather than piling up
     * rows.
     */
    suspend fun upsert(realm: BenchmarkStatisticsRealm) {
        realmWrapper.realmWrite {
            it.where(BenchmarkStatisticsRealm::class.java)
                .findAll()
                .deleteAllFromRealm()

            it.copyToRealm(realm)
        }
    }
}
