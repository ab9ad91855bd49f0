/*
 * Saves a tee from a network response into greenDAO, then passes each of its holes to
 * HoleTeeDataSource. An existing row with the same course version id and name is reused, so
 * repeated saves update that tee instead of adding another. Everything runs synchronously on the
 * caller's thread.
 */
package com.dramebex.hole19.data.database.greenDAO.datasources

import com.dramebex.hole19.common.app.H19Application
import com.dramebex.hole19.data.database.greenDAO.models.CourseVersionEntity
import com.dramebex.hole19.data.database.greenDAO.models.TeeEntity
import com.dramebex.hole19.data.database.greenDAO.models.TeeEntityDao
import com.dramebex.hole19.data.network.models.response.course.TeeResponse
import javax.inject.Inject

class TeeDataSource @Inject constructor(
        private val holeTeeDataSource: HoleTeeDataSource) {

    private val teeDao: TeeEntityDao by lazy {
        H19Application.getInstance().daoSession.teeEntityDao
    }

    /**
     * Returns null when nothing matches; greenDAO's unique() throws if more than one row matches.
     */
    private fun findByCourseVersionAndName(courseVersionId: Long, name: String): TeeEntity? {
        return teeDao.queryBuilder()
                .where(TeeEntityDao.Properties.CourseVersionID.eq(courseVersionId))
                .where(TeeEntityDao.Properties.Name.eq(name))
                .unique()
    }

    private fun upsert(tee: TeeEntity) {
        teeDao.insertOrReplace(tee)
    }

    fun save(courseVersionEntity: CourseVersionEntity, teeResponse: TeeResponse) {
        // The course version must already have an id, since it is converted with toLong.
        val existingItem = findByCourseVersionAndName(courseVersionEntity.id.toLong(), teeResponse.name)
        // Only a new tee gets its course version id here; all other fields are set below for both
        // new and existing tees.
        val newTee = existingItem ?: TeeEntity().also {
            it.courseVersionID = courseVersionEntity.id.toLong()
        }

        newTee.name = teeResponse.name
        newTee.gender = teeResponse.gender
        newTee.courseRating = teeResponse.courseRating
        newTee.slopeRating = teeResponse.slopeRating
        newTee.courseVersion = courseVersionEntity
        newTee.rgb = teeResponse.rgb

        // Saved before its holes, so each hole tee is linked to a tee that is already stored.
        upsert(newTee)

        // Holes must not be null; a null list throws here after the tee itself is already saved.
        teeResponse.holes!!.forEach {
            holeTeeDataSource.saveHoleTee(newTee, courseVersionEntity, it)
        }
    }
}
