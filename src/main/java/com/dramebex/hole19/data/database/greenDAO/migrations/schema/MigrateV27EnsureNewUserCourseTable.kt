/*
 * Creates and fills NEW_USER_COURSE only when sqlite_master has no table of that name. A database
 * that already got the table from V25 is left untouched. The check runs first and its cursor is
 * closed whether or not the create and copy succeed. The copy needs NEW_COURSE and the old
 * USER_COURSE to be present, and V29 later drops USER_COURSE.
 */
package com.dramebex.hole19.data.database.greenDAO.migrations.schema

import android.database.Cursor
import androidx.compose.runtime.internal.StabilityInferred
import com.dramebex.hole19.data.database.greenDAO.migrations.Migration
import com.dramebex.hole19.data.database.greenDAO.migrations.MigrationImpl
import org.greenrobot.greendao.database.Database

@StabilityInferred(parameters = 0)
class MigrateV27EnsureNewUserCourseTable : MigrationImpl() {

    override val targetVersion: Int = 26

    override val migratedVersion: Int = 27

    override val previousMigration: Migration = MigrateV26CreateCourseIdentityEntity()

    /**
     * Uses the same schema and unique index as the V25 version of this table.
     */
    private fun createNewUserCourseTable(db: Database) {
        db.execSQL(
            """CREATE TABLE "NEW_USER_COURSE" (
    "_id" INTEGER PRIMARY KEY AUTOINCREMENT,
    "CREATED_AT" INTEGER NOT NULL,
    "USER_ID" INTEGER NOT NULL,
    "COURSE_ID" INTEGER NOT NULL,
    "LAST_USED_TEE_NAME" TEXT
);"""
        )
        db.execSQL(
            """CREATE UNIQUE INDEX IDX_NEW_USER_COURSE_USER_ID_COURSE_ID ON "NEW_USER_COURSE"
    ("USER_ID" ASC,"COURSE_ID" ASC);"""
        )
    }

    override fun executeMigration(db: Database, oldVersion: Int): Int {
        // The query returns one row if the table exists and none otherwise.
        val tableExistenceCursor: Cursor = db.rawQuery(
            """SELECT name 
FROM sqlite_master 
WHERE type='table' AND name='NEW_USER_COURSE'""",
            null
        )

        // No row means the table is absent. Rows are copied from USER_COURSE with COURSE_ID
        // remapped to the local NEW_COURSE._id, as V25 does; user courses with no matching course
        // are dropped. Duplicate (USER_ID, COURSE_ID) pairs would fail the unique index.
        try {
        if (!tableExistenceCursor.moveToFirst()) {
            createNewUserCourseTable(db)

            db.execSQL(
                """INSERT INTO NEW_USER_COURSE
    (
        USER_ID,
        COURSE_ID,
        CREATED_AT,
        LAST_USED_TEE_NAME
    )
SELECT
    USER_COURSE.USER_ID,
    NEW_COURSE._id,
    USER_COURSE.CREATED_AT,
    USER_COURSE.LAST_USED_TEE_NAME
FROM USER_COURSE
INNER JOIN NEW_COURSE ON SERVER_ID = COURSE_ID"""
            )
        }

        } finally {
            tableExistenceCursor.close()
        }

        return migratedVersion
    }
}
