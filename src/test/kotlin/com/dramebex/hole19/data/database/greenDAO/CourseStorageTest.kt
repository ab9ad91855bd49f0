/*
 * Builds a course graph in its own greenDAO database file, then reads it back. The graph holds a
 * facility, a course, a version, two holes, one tee joined to each hole, and a green polygon.
 * Clearing the session cache between writing and reading makes every relation be rebuilt from
 * stored keys rather than from the objects in memory.
 */
package com.dramebex.hole19.data.database.greenDAO

import com.dramebex.hole19.data.database.greenDAO.models.CourseEntity
import com.dramebex.hole19.data.database.greenDAO.models.CourseEntityDao
import com.dramebex.hole19.data.database.greenDAO.models.CourseState
import com.dramebex.hole19.data.database.greenDAO.models.CourseVersionEntity
import com.dramebex.hole19.data.database.greenDAO.models.DaoMaster
import com.dramebex.hole19.data.database.greenDAO.models.DaoSession
import com.dramebex.hole19.data.database.greenDAO.models.FacilityEntity
import com.dramebex.hole19.data.database.greenDAO.models.HoleEntity
import com.dramebex.hole19.data.database.greenDAO.models.HoleTeeEntity
import com.dramebex.hole19.data.database.greenDAO.models.PolygonEntity
import com.dramebex.hole19.data.database.greenDAO.models.PolygonEntityDao
import com.dramebex.hole19.data.database.greenDAO.models.TeeEntity
import hole19.location.models.Coordinate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.dramebex.hole19.AppTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class CourseStorageTest {

    /**
     * The session opens a separate file named course-test.db, so these rows stay apart from the
     * app's own database.
     */
    private val session: DaoSession = DaoMaster(
        object : DaoMaster.OpenHelper(RuntimeEnvironment.getApplication(), "course-test.db") {}.writableDb
    ).newSession()

    @Test
    fun storedCourseReadsBackWithItsFacilityHolesAndTees() {
        val facility = FacilityEntity(null, "fac-1", "Quinta do Lago", null, "Almancil", "PT", 37.03, -8.02, true, 18)
        session.facilityEntityDao.insert(facility)
        // The facility is inserted first, which gives it the id the course stores as its
        // reference.
        val course = CourseEntity().apply {
            facilityEntity = facility
            publicId = "course-1"
            pathName = "South"
            state = CourseState.SAVED.value
            isSynced = true
            numberOfHoles = 2
        }
        session.courseEntityDao.insert(course)
        val version = CourseVersionEntity().apply {
            this.course = course
            publicId = "version-1"
            active = true
        }
        session.courseVersionEntityDao.insert(version)
        val holes = (1..2).map { sequence ->
            HoleEntity().apply { this.sequence = sequence.toShort(); courseVersion = version }
                .also { session.holeEntityDao.insert(it) }
        }
        val white = TeeEntity().apply { name = "White"; courseVersion = version; slopeRating = 131f }
        session.teeEntityDao.insert(white)
        holes.forEach { hole ->
            session.holeTeeEntityDao.insert(HoleTeeEntity().apply {
                // Par is 3 plus the sequence and distance is 150 times it. Hole 1 gets par 4 at
                // 150, and hole 2 gets par 5 at 300, which are the pars [4, 5] asserted later.
                this.hole = hole; tee = white; par = (3 + hole.sequence).toShort(); distance = 150f * hole.sequence
            })
        }
        session.polygonEntityDao.insert(PolygonEntity().apply {
            courseVersion = version; courseVersionPublicId = "version-1"; holeSequence = 1; polygonType = "Green"
            // Two points are stored so the read-back can check the second point, not only the
            // first.
            coordinates = listOf(Coordinate(37.0, -8.0), Coordinate(37.1, -8.1))
        })
        // Clearing the session's identity scope makes the queries below build new objects from the
        // rows instead of returning the instances inserted above.
        session.clear()

        val stored = session.courseEntityDao.queryBuilder().where(CourseEntityDao.Properties.PublicId.eq("course-1")).unique()
        assertEquals("Quinta do Lago", stored.facilityEntity.name)
        // version.id was filled in by the insert, and load fetches the row by that primary key.
        val storedVersion = session.courseVersionEntityDao.load(version.id)
        assertEquals("course-1", storedVersion.course.publicId)
        assertEquals(listOf<Short>(1, 2), storedVersion.holeList.map { it.sequence })
        // The hole/tee join: each hole's tee rows lead back to the tee, and the tee's rows to the holes.
        val secondHole = storedVersion.holeList.single { it.sequence == 2.toShort() }
        assertEquals("White", secondHole.holeTeeList.single().tee.name)
        // The tee's join rows must come back in hole order for this list to read 4, 5.
        assertEquals(listOf(4, 5), storedVersion.teeList.single().holeTeeList.map { it.par.toInt() })
        assertEquals(listOf(1.toShort(), 2.toShort()), storedVersion.teeList.single().holeTeeList.map { it.hole.sequence })
        // unique() throws if more than one row matches, so only the one polygon may be stored for
        // these sequences.
        val polygon = session.polygonEntityDao.queryBuilder()
            .where(PolygonEntityDao.Properties.HoleSequence.`in`(1, -1)).unique()
        assertEquals(Coordinate(37.1, -8.1), polygon.coordinates[1])
    }
}
