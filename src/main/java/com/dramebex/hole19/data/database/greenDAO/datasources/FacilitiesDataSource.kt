/*
 * Reads and writes facility rows through the greenDAO facility DAO, which is fetched lazily from
 * the application's DAO session on first use. Each suspend method runs its query on the IO
 * dispatcher. The two deprecated plain methods run on the caller's thread so they can be used
 * inside greenDAO transactions, and findByPublicId and upsert wrap them. Single-row lookups call
 * objectNotFoundError when nothing matches.
 */
package com.dramebex.hole19.data.database.greenDAO.datasources

import com.dramebex.hole19.common.app.H19Application
import com.dramebex.hole19.data.database.exceptions.objectNotFoundError
import com.dramebex.hole19.data.database.greenDAO.models.FacilityEntity
import com.dramebex.hole19.data.database.greenDAO.models.FacilityEntityDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class FacilitiesDataSource @Inject constructor() {
    internal val facilityDao by lazy { H19Application.instance.daoSession.facilityEntityDao }

    suspend fun find(id: Long): FacilityEntity = withContext(Dispatchers.IO) {
        facilityDao.queryBuilder()
            .where(FacilityEntityDao.Properties.Id.eq(id)).unique()
            ?: objectNotFoundError(id.toString(), FacilityEntity::class.java)
    }

    suspend fun findAll(isSynced: Boolean = false): List<FacilityEntity> =
        withContext(Dispatchers.IO) {
            // With isSynced false no filter is added, so every row is returned, not only unsynced
            // ones.
            facilityDao.queryBuilder().apply { if (isSynced) where(FacilityEntityDao.Properties.IsSynced.eq(true)) }
                .list()
        }

    suspend fun findAllSynced(publicIds: List<String>): List<FacilityEntity> =
        withContext(Dispatchers.IO) {
            // Chained where clauses are combined with AND, so only synced rows whose public id is
            // in the list come back.
            facilityDao.queryBuilder()
                .where(FacilityEntityDao.Properties.PublicId.`in`(publicIds))
                .where(FacilityEntityDao.Properties.IsSynced.eq(true))
                .list()
        }

    suspend fun findByPublicId(id: String): FacilityEntity = withContext(Dispatchers.IO) {
        findByPublicIdOld(id)
    }

    @Deprecated("We cannot have this function suspended because it's called inside runInTx from greenDao")
    fun findByPublicIdOld(id: String): FacilityEntity = facilityDao.queryBuilder()
            .where(FacilityEntityDao.Properties.PublicId.eq(id)).unique()
            ?: objectNotFoundError(id, FacilityEntity::class.java)

    suspend fun findByPublicIds(publicIds: List<String>): List<FacilityEntity> {
        return withContext(Dispatchers.IO) {
            // An empty id list returns early instead of running a query with an empty IN clause.
            if (publicIds.isEmpty()) emptyList()
            else facilityDao.queryBuilder()
                .where(FacilityEntityDao.Properties.PublicId.`in`(publicIds))
                .list() ?: emptyList()
        }
    }

    suspend fun insert(entity: FacilityEntity) = withContext(Dispatchers.IO) {
        facilityDao.insert(entity)
        // Returning Unit discards the row id that insert produces.
        Unit
    }

    @Deprecated("We cannot have this function suspended because it's called inside runInTx from greenDao")
    fun insertOrUpdate(facilityEntity: FacilityEntity): FacilityEntity {
        // insertOrReplace returns the row id, which is written back so a new entity leaves with
        // its assigned id.
        facilityEntity.id = facilityDao.insertOrReplace(facilityEntity)
        return facilityEntity
    }

    suspend fun update(entity: FacilityEntity) = withContext(Dispatchers.IO) {
        facilityDao.update(entity)
    }

    suspend fun upsert(entity: FacilityEntity): FacilityEntity = withContext(Dispatchers.IO) {
        insertOrUpdate(entity)
    }
}
