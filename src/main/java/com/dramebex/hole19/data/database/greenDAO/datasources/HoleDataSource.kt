/*
 * Reads and writes hole rows through the application's greenDAO session, looking them up by course
 * version ID and sequence. Each query has a blocking form and a suspend wrapper that runs it on
 * Dispatchers.IO. save reuses any stored row with the same course version and sequence before
 * filling it from the network response, so a repeated save overwrites that row instead of adding a
 * second one.
 */
package com.dramebex.hole19.data.database.greenDAO.datasources

import com.dramebex.hole19.common.app.H19Application
import com.dramebex.hole19.data.database.greenDAO.models.CourseVersionEntity
import com.dramebex.hole19.data.database.greenDAO.models.HoleEntity
import com.dramebex.hole19.data.database.greenDAO.models.HoleEntityDao
import com.dramebex.hole19.data.mappers.courses.populate
import com.dramebex.hole19.data.network.models.response.course.HoleResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HoleDataSource @Inject constructor() {

    /**
     * The DAO is fetched on first use, so the application's daoSession must exist before the first
     * query runs.
     */
    private val holeDao: HoleEntityDao by lazy {
        H19Application.getInstance().daoSession.holeEntityDao
    }

    private fun upsertOld(entity: HoleEntity) {
        holeDao.insertOrReplace(entity)
    }

    suspend fun findByCourseVersionAndSequence(courseVersionId: Long, sequence: Int): HoleEntity? = withContext(Dispatchers.IO) { findByCourseVersionAndSequenceOld(courseVersionId, sequence) }

    /**
     * Returns null when no hole matches, and unique() throws if more than one row shares the
     * course version and sequence.
     */
    fun findByCourseVersionAndSequenceOld(courseVersionId: Long, sequence: Int): HoleEntity? {
        return (holeDao
                .queryBuilder()
                .where(HoleEntityDao.Properties.CourseVersionID.eq(courseVersionId))
                .where(HoleEntityDao.Properties.Sequence.eq(sequence)).unique())
    }

    suspend fun findByCourseVersionIdOrdered(courseVersionId: Long) = withContext(Dispatchers.IO) { findByCourseVersionIdOrderedOld(courseVersionId) }

    fun findByCourseVersionIdOrderedOld(courseVersionId: Long): List<HoleEntity> {
        return (holeDao
                .queryBuilder()
                .where(HoleEntityDao.Properties.CourseVersionID.eq(courseVersionId))
                .orderAsc(HoleEntityDao.Properties.Sequence).list())
    }

    fun save(courseVersion: CourseVersionEntity, holeResponse: HoleResponse) {
        // Both values are force-unwrapped, so a course version without an ID or a response without
        // a sequence throws here.
        val hole = findByCourseVersionAndSequenceOld(courseVersion.id!!, holeResponse.sequence!!.toInt())
                ?: HoleEntity()

        hole.populate(holeResponse, courseVersion)

        upsertOld(hole)
    }

    /**
     * insertOrReplaceInTx writes the whole list in one transaction.
     */
    suspend fun upsert(entities: List<HoleEntity>) = withContext(Dispatchers.IO) { holeDao.insertOrReplaceInTx(entities) }

    suspend fun upsert(entity: HoleEntity) = withContext(Dispatchers.IO) { upsertOld(entity) }
}
