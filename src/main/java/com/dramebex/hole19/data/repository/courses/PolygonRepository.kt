/*
 * Loads a hole's stored polygon entities, converts them to domain polygons and answers queries
 * over them: the full list, one type's subset, or the type found for a coordinate. Each query
 * reads the data source again. hasLocalData checks for stored polygon data under a course version,
 * resolving the active version through the course when no id is given.
 */
package com.dramebex.hole19.data.repository.courses

import com.dramebex.hole19.data.database.greenDAO.datasources.CourseVersionDataSource
import com.dramebex.hole19.data.database.greenDAO.datasources.PolygonDataSource
import com.dramebex.hole19.data.database.greenDAO.models.PolygonEntity
import com.dramebex.hole19.domain.courses.models.Polygon
import com.dramebex.hole19.domain.courses.models.getPolygonTypeFor
import hole19.location.models.Coordinate
import java.util.concurrent.CancellationException
import javax.inject.Inject

class PolygonRepository @Inject constructor(
    private val polygonDataSource: PolygonDataSource,
    private val coursesRepository: CoursesRepository,
    private val courseVersionDataSource: CourseVersionDataSource
) {

    suspend fun getPolygonType(
        coordinate: Coordinate,
        courseId: String,
        holeSequence: Int
    ): Polygon.Type? = getPolygons(courseId, holeSequence).getPolygonTypeFor(coordinate)

    suspend fun getPolygons(courseId: String, holeSequence: Int): List<Polygon> =
        polygonDataSource.find(courseId, holeSequence).map { it.toDomain() }

    /**
     * Filtering happens in memory after loading every polygon of the hole.
     */
    suspend fun getPolygonsByType(
        type: Polygon.Type,
        courseId: String,
        holeSequence: Int
    ): List<Polygon> = getPolygons(courseId, holeSequence).filter { it.type == type }

    suspend fun hasLocalData(serverId: String, courseVersionPublicId: String?): Boolean {
        // Without a known version id, look up the course's active version; any lookup failure means no local data.
        val versionId = courseVersionPublicId ?: try {
            val course = coursesRepository.findByServerId(serverId)
            courseVersionDataSource.findActiveVersionByCourseId(course.localId).publicId
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return false
        }
        return polygonDataSource.hasPolygonData(versionId!!)
    }
}

private fun PolygonEntity.toDomain(): Polygon = Polygon(
    holeSequence = holeSequence.toInt(),
    type = Polygon.Type.valueOf(polygonType),
    coordinates = coordinates
)
