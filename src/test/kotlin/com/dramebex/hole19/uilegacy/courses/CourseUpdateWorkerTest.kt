/*
 * Checks that a stored course whose version is older than the server's is replaced by the newer
 * version. It signs in with the start data and gives the server an extra copy of its single course
 * under the id qv-2025. It then stores on the device a saved facility, course and version qv-2025,
 * marked active and synced. After CourseUpdateWorker.enqueue(), the test waits until the only
 * active version row is qv-2026. activeVersions runs a fresh DAO query on each call, so the wait
 * sees the worker's writes.
 */
package com.dramebex.hole19.uilegacy.courses

import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.common.app.H19Application
import com.dramebex.hole19.data.database.greenDAO.models.CourseEntity
import com.dramebex.hole19.data.database.greenDAO.models.CourseState
import com.dramebex.hole19.data.database.greenDAO.models.CourseVersionEntity
import com.dramebex.hole19.data.database.greenDAO.models.CourseVersionEntityDao
import com.dramebex.hole19.data.database.greenDAO.models.FacilityEntity
import com.dramebex.hole19.ui.rounds.settleUntil
import com.dramebex.hole19.ui.rounds.signInWithStartData
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * The refresh of stored courses Home enqueues (CourseUpdateWorker, through WorkManager): the phone holds the start data's
 * course Championship in an older version (qv-2025) and the server has a newer one (qv-2026), so the newer one is downloaded.
 */
@RunWith(AppTestRunner::class)
class CourseUpdateWorkerTest {

    @get:Rule
    val backend = BackendSession()

    private val app = RuntimeEnvironment.getApplication() as H19Application

    @Test
    fun aStoredCourseWithANewerVersionOnTheServerIsDownloadedAgain() {
        backend.signInWithStartData()
        // single() needs the store to hold exactly one course before this line; the copy goes in
        // at index 0, ahead of the original.
        backend.store.courses.add(0, backend.store.courses.single().deepCopy().apply { addProperty("id", "qv-2025") })
        with(app.daoSession) {
            // The facility row is inserted first so the course below can point at it.
            val facility = FacilityEntity(null, "fac-1", "Quinta Verde Golf", null, "Sintra", "PT", 38.78, -9.39, true, 18)
            facilityEntityDao.insert(facility)
            val course = CourseEntity().apply {
                // The course is marked SAVED with 18 holes under the public id qv-championship.
                facilityEntity = facility; publicId = "qv-championship"; pathName = "Championship"; state = CourseState.SAVED.value; numberOfHoles = 18
            }
            courseEntityDao.insert(course)
            courseVersionEntityDao.insert(CourseVersionEntity().apply {
                // The device's only version carries the older server copy's id, so the server's
                // other version is the newer one.
                this.course = course; publicId = "qv-2025"; active = true; isSynced = true; isHighResolution = false
            })
        }
        // Lists the public ids of every version row whose Active is true. Comparing with
        // listOf("qv-2026") means the old version must stop being active, not just have a new
        // active one added next to it.
        fun activeVersions() = app.daoSession.courseVersionEntityDao.queryBuilder()
            .where(CourseVersionEntityDao.Properties.Active.eq(true)).list().map { it.publicId }

        CourseUpdateWorker.enqueue()
        settleUntil { activeVersions() == listOf("qv-2026") }

        assertEquals(listOf("qv-2026"), activeVersions())
    }
}
