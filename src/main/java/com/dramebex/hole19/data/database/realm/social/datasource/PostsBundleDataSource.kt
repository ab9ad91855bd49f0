/*
 * Stores and clears cached social post bundles in Realm through RealmWrapper, whose realmRead and
 * realmWrite blocks supply the Realm instance. find throws EntityNotFoundException when realmRead
 * yields null, and deleteAll clears bundles and related cache rows in one write.
 */
package com.dramebex.hole19.data.database.realm.social.datasource

import com.dramebex.hole19.data.database.exceptions.EntityNotFoundException
import com.dramebex.hole19.data.database.realm.RealmWrapper
import com.dramebex.hole19.data.database.realm.social.models.MatchPlayPlayerPostCacheDataRealm
import com.dramebex.hole19.data.database.realm.social.models.MatchPlayTeamPostCacheDataRealm
import com.dramebex.hole19.data.database.realm.social.models.MentionRealm
import com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm
import io.realm.Case
import javax.inject.Inject

class PostsBundleDataSource @Inject constructor(private val realmWrapper: RealmWrapper) {

    suspend fun deleteAll() {
        // Only mentions whose compoundKey begins with act_ are deleted, matched case-sensitively,
        // so a key starting Act_ and all other MentionRealm rows are kept.
        realmWrapper.realmWrite { realm ->
            realm.where(MentionRealm::class.java).beginsWith("compoundKey", "act_", Case.SENSITIVE)
                .findAll().deleteAllFromRealm()
            realm.where(MatchPlayPlayerPostCacheDataRealm::class.java).findAll().deleteAllFromRealm()
            realm.where(MatchPlayTeamPostCacheDataRealm::class.java).findAll().deleteAllFromRealm()
            realm.where(PostsBundleRealm::class.java).findAll().deleteAllFromRealm()
        }
    }

    /**
     * Callers always get a non-null bundle or the exception.
     */
    suspend fun find(): PostsBundleRealm =
        realmWrapper.realmRead { realm ->
            realm.where(PostsBundleRealm::class.java)
        } ?: throw EntityNotFoundException(PostsBundleRealm::class.java)

    suspend fun upsert(realm: PostsBundleRealm) {
        realmWrapper.realmWrite {
            // copyToRealmOrUpdate replaces a stored row with the same primary key instead of
            // failing on the duplicate.
            it.copyToRealmOrUpdate(realm)
        }
    }
}
