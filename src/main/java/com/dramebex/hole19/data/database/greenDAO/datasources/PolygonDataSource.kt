/*
 * Builds polygon entities from raw coordinate pairs, stores them in batches and reads them back by
 * course version and hole through a greenDAO DAO taken from the application's session. create only
 * builds an unsaved entity, and upsertAll persists it. A hole sequence of -1 marks polygons with
 * no hole, which find returns together with those of the requested hole. The two queries run on
 * the IO dispatcher.
 */
package com.dramebex.hole19.data.database.greenDAO.datasources

import com.dramebex.hole19.common.app.H19Application
import com.dramebex.hole19.data.database.greenDAO.models.CourseVersionEntity
import com.dramebex.hole19.data.database.greenDAO.models.PolygonEntity
import com.dramebex.hole19.data.database.greenDAO.models.PolygonEntityDao
import com.dramebex.hole19.domain.courses.models.Polygon
import hole19.location.models.Coordinate
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PolygonDataSource @Inject constructor() {

    /**
     * Resolved on first use, so the application's DAO session must exist before any method here
     * touches the database.
     */
    private val dao: PolygonEntityDao by lazy {
        H19Application.getInstance().daoSession.polygonEntityDao
    }

    fun create(courseVersionEntity: CourseVersionEntity, holeSequence: Int?, polygonType: Polygon.Type, coordinates: List<List<Double>>): PolygonEntity {
        return PolygonEntity().apply {
            this.courseVersion = courseVersionEntity
            this.courseVersionPublicId = courseVersionEntity.publicId
            // A null hole sequence is stored as -1, and find matches -1 for every hole.
            this.holeSequence = holeSequence ?: -1
            this.polygonType = polygonType.name
            // Each inner list is read as first and second value, and missing entries become 0.0;
            // for example [12.5] gives Coordinate(12.5, 0.0), and any third value is dropped.
            this.coordinates = coordinates.map {
                Coordinate(it.getOrNull(0) ?: 0.0, it.getOrNull(1) ?: 0.0)
            }

        }
    }

    suspend fun find(courseVersionPublicId: String, holeSequence: Int): List<PolygonEntity> = withContext(Dispatchers.IO) {
        return@withContext dao.queryBuilder()
            .where(PolygonEntityDao.Properties.CourseVersionPublicId.eq(courseVersionPublicId))
            .where(PolygonEntityDao.Properties.HoleSequence.`in`(holeSequence, -1))
            .list()
    }

    suspend fun hasPolygonData(courseVersionPublicId: String): Boolean = withContext(Dispatchers.IO) {
        return@withContext dao.queryBuilder()
                .where(PolygonEntityDao.Properties.CourseVersionPublicId.eq(courseVersionPublicId))
                .count() > 0
    }

    /**
     * Not suspending, so it runs on the caller's thread; rows with matching keys are replaced
     * within one transaction.
     */
    fun upsertAll(entities: List<PolygonEntity>) {
        dao.insertOrReplaceInTx(entities)
    }

}
