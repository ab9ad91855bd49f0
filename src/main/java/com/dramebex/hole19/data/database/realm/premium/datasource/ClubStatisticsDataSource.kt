package com.dramebex.hole19.data.database.realm.premium.datasource

import com.dramebex.hole19.data.database.realm.RealmWrapper
import com.dramebex.hole19.data.database.realm.premium.models.ClubStatisticRealm
import javax.inject.Inject

class ClubStatisticsDataSource @Inject constructor(private val realmWrapper: RealmWrapper) {

    suspend fun findAll(): List<ClubStatisticRealm> = realmWrapper.realmListRead { realm ->
        realm.where(ClubStatisticRealm::class.java)
    }

    /**
     * Returns whether the delete succeeded; cancellation is rethrown.
     */
    suspend fun deleteAll(): Boolean = realmWrapper.deleteAll<ClubStatisticRealm>()

    /**
     * Statistics are keyed by compoundKey, so a stored statistic with the same key is overwritten.
     */
    suspend fun upsert(clubStatistics: List<ClubStatisticRealm>) {
        realmWrapper.realmWrite { realm ->
            realm.copyToRealmOrUpdate(clubStatistics)
        }
    }
}
