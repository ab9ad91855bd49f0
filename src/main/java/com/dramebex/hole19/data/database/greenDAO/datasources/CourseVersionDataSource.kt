/*
 * Keeps course version rows and the active flag that marks a course's current version. Activation
 * and deactivation only change that flag on the entity and write the row back through updateOld.
 * activate does not clear other versions of the course, so switching versions needs
 * deactivateActiveVersion on the course before activating the new one, or the active lookups'
 * unique() will meet two rows. Suspending methods run their query on the IO dispatcher, and the
 * rest run on the caller's thread.
 */
package com.dramebex.hole19.data.database.greenDAO.datasources

import com.dramebex.hole19.common.app.H19Application
import com.dramebex.hole19.data.database.exceptions.objectNotFoundError
import com.dramebex.hole19.data.database.greenDAO.models.CourseEntity
import com.dramebex.hole19.data.database.greenDAO.models.CourseVersionEntity
import com.dramebex.hole19.data.database.greenDAO.models.CourseVersionEntityDao
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CourseVersionDataSource @Inject constructor() {
    private val courseVersionDao: CourseVersionEntityDao by lazy {
        H19Application.instance.daoSession.courseVersionEntityDao
    }

    /**
     * A null entity does nothing, so deactivating a course with no active version is a no-op.
     */
    private fun deactivate(courseVersionEntity: CourseVersionEntity?) {
        courseVersionEntity?.let {
            courseVersionEntity.active = false
            updateOld(it)
        }
    }

    /**
     * Returns null when the course has no active version, unlike findActiveVersionByCourseId.
     */
    private fun findActiveVersion(courseId: Long): CourseVersionEntity? {
        return courseVersionDao.queryBuilder()
            .where(CourseVersionEntityDao.Properties.CourseID.eq(courseId))
            .where(CourseVersionEntityDao.Properties.Active.eq(true))
            .unique()
    }

    /**
     * Does not touch the course's other versions; see deactivateActiveVersion.
     */
    fun activate(courseVersion: CourseVersionEntity) {
        courseVersion.active = true
        updateOld(courseVersion)
    }

    fun deactivateActiveVersion(course: CourseEntity) {
        val activeVersion = findActiveVersion(course.id)
        deactivate(activeVersion)
    }

    suspend fun find(publicId: String) = withContext(Dispatchers.IO) { findByPublicId(publicId) }

    /**
     * Same query as findActiveVersion, but a missing row goes to objectNotFoundError, identified
     * as "courseId=<id>".
     */
    suspend fun findActiveVersionByCourseId(courseId: Long): CourseVersionEntity {
        return withContext(Dispatchers.IO) {
            courseVersionDao
                .queryBuilder()
                .where(CourseVersionEntityDao.Properties.CourseID.eq(courseId))
                .where(CourseVersionEntityDao.Properties.Active.eq(true))
                .unique()
                ?: objectNotFoundError("courseId=$courseId", CourseVersionEntity::class.java)
        }
    }

    /**
     * Active versions across every course, one per course when versions are switched as described
     * above.
     */
    suspend fun findAllActive(): List<CourseVersionEntity> =
        withContext(Dispatchers.IO) {
            courseVersionDao.queryBuilder()
                .where(CourseVersionEntityDao.Properties.Active.eq(true))
                .list()
        }

    fun findByPublicId(id: String): CourseVersionEntity {
        return courseVersionDao.queryBuilder()
            .where(CourseVersionEntityDao.Properties.PublicId.eq(id))
            .unique()
            ?: objectNotFoundError(id, CourseVersionEntity::class.java)
    }

    /**
     * Overwrites a row with the same key, otherwise inserts a new one.
     */
    fun insertOrUpdate(entity: CourseVersionEntity) {
        courseVersionDao.insertOrReplace(entity)
    }

    suspend fun update(courseVersionEntity: CourseVersionEntity) = withContext(Dispatchers.IO) {
        updateOld(courseVersionEntity)
    }

    @Deprecated("Cannot be suspended until we remove/update greenDao because of the method: daoSession.runInTx")
    fun updateOld(courseVersionEntity: CourseVersionEntity) {
        courseVersionDao.update(courseVersionEntity)
    }
}
