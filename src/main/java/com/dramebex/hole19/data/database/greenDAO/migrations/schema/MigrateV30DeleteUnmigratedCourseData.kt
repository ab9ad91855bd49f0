/*
 * Removes course data that is incomplete or orphaned, in cascading order. Each delete relies on
 * the earlier ones having removed their parents.
 */
package com.dramebex.hole19.data.database.greenDAO.migrations.schema

import androidx.compose.runtime.internal.StabilityInferred
import com.dramebex.hole19.data.database.greenDAO.migrations.Migration
import com.dramebex.hole19.data.database.greenDAO.migrations.MigrationImpl
import org.greenrobot.greendao.database.Database

@StabilityInferred(parameters = 0)
class MigrateV30DeleteUnmigratedCourseData : MigrationImpl() {
    override val targetVersion: Int = 29

    override val migratedVersion: Int = 30

    override val previousMigration: Migration = MigrateV29DropOldCourseTables()

    override fun executeMigration(db: Database, oldVersion: Int): Int {
        db.execSQL("DELETE FROM NEW_COURSE WHERE PUBLIC_ID IS NULL OR FACILITY_ID IS NULL")
        // Also removes versions whose course was just deleted.
        db.execSQL("DELETE FROM NEW_COURSE_VERSION WHERE PUBLIC_ID IS NULL OR COURSE_ID NOT IN (SELECT _id FROM NEW_COURSE)")
        db.execSQL("DELETE FROM HOLE WHERE COURSE_VERSION_ID NOT IN (SELECT _id FROM NEW_COURSE_VERSION)")
        db.execSQL("DELETE FROM TEE WHERE COURSE_VERSION_ID NOT IN (SELECT _id FROM NEW_COURSE_VERSION)")
        // Runs after the hole and tee deletes so their removals cascade here.
        db.execSQL("DELETE FROM HOLE_TEE WHERE TEE_ID NOT IN (SELECT _id FROM TEE) OR HOLE_ID NOT IN (SELECT _id FROM HOLE)")
        // Deletes courses left with no remaining version.
        db.execSQL("DELETE FROM NEW_COURSE WHERE _id NOT IN (SELECT COURSE_ID FROM NEW_COURSE_VERSION)")
        // Courses with a NULL FACILITY_ID were already deleted, so NOT IN sees no NULL and still
        // matches.
        db.execSQL("DELETE FROM FACILITY WHERE _id NOT IN (SELECT FACILITY_ID FROM NEW_COURSE)")
        db.execSQL("DELETE FROM NEW_USER_COURSE WHERE COURSE_ID NOT IN (SELECT _id FROM NEW_COURSE)")
        return migratedVersion
    }
}
