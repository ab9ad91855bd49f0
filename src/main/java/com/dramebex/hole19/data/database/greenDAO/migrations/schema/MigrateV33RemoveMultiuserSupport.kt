package com.dramebex.hole19.data.database.greenDAO.migrations.schema

import com.dramebex.hole19.common.app.H19Application
import com.dramebex.hole19.data.database.greenDAO.migrations.DBOperations
import com.dramebex.hole19.data.database.greenDAO.migrations.Migration
import com.dramebex.hole19.data.database.greenDAO.migrations.MigrationImpl
import kotlinx.coroutines.runBlocking
import org.greenrobot.greendao.database.Database

class MigrateV33RemoveMultiuserSupport: MigrationImpl() {

    override val targetVersion = 32
    override val migratedVersion = 33
    override val previousMigration: Migration = MigrateV32AddHoleCountToFacility()

    override fun executeMigration(db: Database, version: Int): Int {
        // Order matters here. Each delete keys on the parent table pruned just before it, and USER
        // is deleted last because the course filter joins on it.
        db.run {
            // The column must exist before the UPDATE below copies tee names into it from
            // NEW_USER_COURSE.
            DBOperations.addColumnToTable(db, "COURSE", "LAST_USED_TEE_NAME", "TEXT")

            // The user id is read once, blocking the migration thread, and spliced into every
            // statement below that filters by user.
            val userId = runBlocking {
                H19Application.instance.sessionPreferences.userId()
            }

            // Delete courses that are not linked to the current user in NEW_USER_COURSE
            execSQL("""
                DELETE FROM COURSE 
                WHERE _id NOT IN (
                    SELECT COURSE_ID 
                    FROM NEW_USER_COURSE 
                    INNER JOIN USER ON USER._id = NEW_USER_COURSE.USER_ID 
                    WHERE USER.SERVER_ID = $userId
                )
            """)

            // Cascade deletion of courseVersions
            execSQL("DELETE FROM COURSE_VERSION WHERE COURSE_ID NOT IN (SELECT _id FROM COURSE)")

            // Cascade deletion of Hole and Tee entities
            execSQL("DELETE FROM HOLE WHERE COURSE_VERSION_ID NOT IN (SELECT _id FROM COURSE_VERSION)")
            // HOLE and TEE are pruned first because the HOLE_TEE cleanup below checks against
            // their remaining ids.
            execSQL("DELETE FROM TEE WHERE COURSE_VERSION_ID NOT IN (SELECT _id FROM COURSE_VERSION)")

            // Cascade deletion of HoleTee entities
            execSQL("""
            DELETE FROM HOLE_TEE 
            WHERE HOLE_ID NOT IN (SELECT _id FROM HOLE) OR TEE_ID NOT IN (SELECT _id FROM TEE)
            """)

            // Delete facilities that are not attached to any course
            execSQL("DELETE FROM FACILITY WHERE _id NOT IN (SELECT FACILITY_ID FROM COURSE)")

            // Delete NEW_USER_COURSE entries for users with different SERVER_ID
            execSQL("""
            DELETE FROM NEW_USER_COURSE WHERE USER_ID NOT IN (SELECT _id FROM USER WHERE SERVER_ID = $userId)
            """)

            // Copy the last used tee name to courses that have a row in NEW_USER_COURSE
            execSQL("""
                UPDATE COURSE SET LAST_USED_TEE_NAME = (SELECT LAST_USED_TEE_NAME 
                    FROM NEW_USER_COURSE 
                    WHERE NEW_USER_COURSE.COURSE_ID = COURSE._id)
                WHERE EXISTS (SELECT 1 FROM NEW_USER_COURSE 
                    WHERE NEW_USER_COURSE.COURSE_ID = COURSE._id)
            """)

            // Delete the NEW_USER_COURSE table
            DBOperations.dropTable(db, "NEW_USER_COURSE")

            // Delete users with different SERVER_ID
            execSQL("""
            DELETE FROM USER WHERE SERVER_ID != $userId
            """)
        }

        return migratedVersion
    }
}
