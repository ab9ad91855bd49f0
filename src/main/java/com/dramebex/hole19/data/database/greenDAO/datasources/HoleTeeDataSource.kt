/*
 * Stores a tee's data for one hole: par, stroke index, distance and coordinates. saveHoleTee finds
 * the hole by course version and sequence through HoleDataSource, reuses or creates the row for
 * that tee and hole pair, copies the response fields onto it and writes it with insert-or-replace.
 * Every call here blocks, so callers choose the thread.
 */
package com.dramebex.hole19.data.database.greenDAO.datasources

import com.dramebex.hole19.common.app.H19Application
import com.dramebex.hole19.data.database.greenDAO.models.CourseVersionEntity
import com.dramebex.hole19.data.database.greenDAO.models.HoleTeeEntity
import com.dramebex.hole19.data.database.greenDAO.models.HoleTeeEntityDao
import com.dramebex.hole19.data.database.greenDAO.models.TeeEntity
import com.dramebex.hole19.data.network.models.response.course.HoleTeeResponse
import javax.inject.Inject

class HoleTeeDataSource @Inject constructor(private val holeDataSource: HoleDataSource) {

    private val holeTeeDao: HoleTeeEntityDao by lazy {
        H19Application.getInstance().daoSession.holeTeeEntityDao
    }

    fun findByTeeAndHole(teeId: Long, holeId: Long): HoleTeeEntity? {
        return holeTeeDao.queryBuilder()
                .where(HoleTeeEntityDao.Properties.TeeID.eq(teeId))
                .where(HoleTeeEntityDao.Properties.HoleID.eq(holeId))
                .unique()
    }

    fun insertOrUpdate(holeTee: HoleTeeEntity) {
        holeTeeDao.insertOrReplace(holeTee)
    }

    fun saveHoleTee(teeEntity: TeeEntity, courseVersion: CourseVersionEntity, holeTeeResponse: HoleTeeResponse) {
        // Returns without saving when no hole with that sequence exists, so holes must be saved
        // before their tee data.
        val hole = holeDataSource.findByCourseVersionAndSequenceOld(courseVersion.id, holeTeeResponse.sequence.toInt()) ?: return

        // A new row gets both keys set, so findByTeeAndHole finds it on the next save and each
        // pair keeps a single row.
        val holeTee = findByTeeAndHole(teeEntity.id, hole.id) ?: HoleTeeEntity().apply {
            teeID = teeEntity.id
            holeID = hole.id
        }

        holeTee.apply {
            this.hole = hole
            tee = teeEntity
            par = holeTeeResponse.par
            strokeIndex = holeTeeResponse.strokeIndex
            distance = holeTeeResponse.distance
            latitude = holeTeeResponse.latitude
            longitude = holeTeeResponse.longitude
        }

        insertOrUpdate(holeTee)
    }
}
