/*
 * Reads and writes course rows through the application's shared greenDAO session, which is fetched
 * lazily on first use. Suspending methods move their query to the IO dispatcher, while the plain
 * ones run on the caller's thread, so they suit code already off the main thread or inside a
 * transaction. Public-id lookups fall back to objectNotFoundError when nothing matches, and list
 * queries fall back to an empty list.
 */
package com.dramebex.hole19.data.database.greenDAO.datasources

import com.dramebex.hole19.common.app.H19Application
import com.dramebex.hole19.data.database.exceptions.objectNotFoundError
import com.dramebex.hole19.data.database.greenDAO.models.CourseEntity
import com.dramebex.hole19.data.database.greenDAO.models.CourseEntityDao
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CourseDataSource @Inject constructor() {
    /**
     * Deferred so the application's daoSession is only read on the first query, not when the data
     * source is injected.
     */
    private val courseDao: CourseEntityDao by lazy {
        H19Application.instance.daoSession.courseEntityDao
    }

    fun findAll(): List<CourseEntity> {
        return courseDao.queryBuilder().list() ?: emptyList()
    }

    suspend fun findByFacilityId(id: Long): List<CourseEntity> = withContext(Dispatchers.IO) {
        courseDao
            .queryBuilder()
            .where(CourseEntityDao.Properties.FacilityId.eq(id))
            .list() ?: emptyList()
    }

    /**
     * Same lookup and missing-row behaviour as findByPublicIdOld, but suspendable for callers
     * outside a transaction.
     */
    suspend fun findByPublicId(id: String): CourseEntity = withContext(Dispatchers.IO) {
        findByPublicIdOld(id)
    }

    @Deprecated("Cannot be suspended until we remove/update greenDao because of the method: daoSession.runInTx")
    fun findByPublicIdOld(id: String): CourseEntity {
        // unique() returns null when no row matches, which sends the lookup to objectNotFoundError
        // with the requested id.
        return courseDao.queryBuilder()
            .where(CourseEntityDao.Properties.PublicId.eq(id))
            .unique()
            ?: objectNotFoundError(id, CourseEntity::class.java)
    }

    /**
     * Both where clauses are combined with AND, so only synced courses of this facility are
     * returned.
     */
    fun findSyncedByFacilityId(id: Long?): List<CourseEntity> {
        return courseDao.queryBuilder()
            .where(CourseEntityDao.Properties.FacilityId.eq(id))
            .where(CourseEntityDao.Properties.IsSynced.eq(true))
            .list() ?: emptyList()
    }

    /**
     * A single synced row is enough to return true.
     */
    suspend fun hasSyncedCourses(): Boolean = withContext(Dispatchers.IO) {
        courseDao.queryBuilder()
            .where(CourseEntityDao.Properties.IsSynced.eq(true))
            .count() > 0
    }

    suspend fun update(entity: CourseEntity) = withContext(Dispatchers.IO) {
        courseDao.update(entity)
    }

    /**
     * Overwrites a row with the same key, otherwise inserts a new one.
     */
    fun upsert(course: CourseEntity) {
        courseDao.insertOrReplace(course)
    }
}
