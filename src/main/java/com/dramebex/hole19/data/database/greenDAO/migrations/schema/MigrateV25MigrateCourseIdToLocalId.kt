/*
 * Rebuilds the course, course version and user-course tables as NEW_ tables keyed by local
 * autoincrement ids, with each old _id kept in SERVER_ID. Hole and tee rows are then repointed at
 * the new version ids, and sync flags and hole counts are derived from hole image paths. Finally,
 * recent course searches are cleared from preferences. executeMigration runs the steps in a fixed
 * order, because each copy or update joins on rows written by an earlier step. The old tables stay
 * in place until V29 drops them.
 */
package com.dramebex.hole19.data.database.greenDAO.migrations.schema

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.Gson
import com.dramebex.hole19.common.app.H19Application
import com.dramebex.hole19.data.database.greenDAO.migrations.Migration
import com.dramebex.hole19.data.database.greenDAO.migrations.MigrationImpl
import com.dramebex.hole19.data.preferences.UserGeneralPreferences
import com.dramebex.hole19.uilegacy.courses.search.global.FacilitySearchType
import kotlinx.coroutines.runBlocking
import org.greenrobot.greendao.database.Database

@StabilityInferred(parameters = 0)
class MigrateV25MigrateCourseIdToLocalId : MigrationImpl() {
    override val targetVersion: Int = 24

    override val migratedVersion: Int = 25

    override val previousMigration: Migration = MigrateV24AddDexterityToUsers()

    /**
     * PUBLIC_ID, FACILITY_ID and PATH_NAME are left NULL by this migration's copy. NUMBER_OF_HOLES
     * and IS_SYNCED are filled by later steps.
     */
    private fun createNewCourseTable(db: Database) {
        db.execSQL(
            """CREATE TABLE "NEW_COURSE" (
    "_id" INTEGER PRIMARY KEY AUTOINCREMENT,
    "SERVER_ID" INTEGER UNIQUE,
    "PUBLIC_ID" TEXT UNIQUE,
    "FACILITY_ID" INTEGER,
    "PATH_NAME" TEXT,
    "STATE" INTEGER NOT NULL,
    "IS_SYNCED" INTEGER NOT NULL,
    "NUMBER_OF_HOLES" INTEGER,
    "NAME" TEXT NOT NULL,
    "COUNTRY_NAME" TEXT NOT NULL,
    "REGION_NAME" TEXT,
    "COUNTRY_CODE" TEXT
);"""
        )
        db.execSQL(
            """CREATE INDEX IDX_NEW_COURSE_FACILITY_ID ON "NEW_COURSE"
    ("FACILITY_ID" ASC);"""
        )
    }

    /**
     * COURSE_ID here holds the local NEW_COURSE._id, not the old server course id.
     */
    private fun createNewCourseVersionTable(db: Database) {
        db.execSQL(
            """CREATE TABLE "NEW_COURSE_VERSION" (
    "_id" INTEGER PRIMARY KEY AUTOINCREMENT,
    "SERVER_ID" INTEGER UNIQUE,
    "PUBLIC_ID" TEXT UNIQUE,
    "LATITUDE" REAL NOT NULL,
    "LONGITUDE" REAL NOT NULL,
    "ACTIVE" INTEGER NOT NULL,
    "COURSE_ID" INTEGER NOT NULL,
    "IS_HIGH_RESOLUTION" INTEGER,
    "SHOULD_SYNC" INTEGER,
    "IS_SYNCED" INTEGER NOT NULL,
    "IMAGES_DIR" TEXT
);  """
        )
        db.execSQL(
            """CREATE INDEX IDX_NEW_COURSE_VERSION_COURSE_ID ON "NEW_COURSE_VERSION"
    ("COURSE_ID" ASC);"""
        )
    }

    /**
     * Because of the unique (USER_ID, COURSE_ID) index, a duplicate pair produced by the copy
     * makes the INSERT fail.
     */
    private fun createNewUserCourseTable(db: Database) {
        db.execSQL(
            """
            CREATE TABLE "NEW_USER_COURSE" (
                "_id" INTEGER PRIMARY KEY AUTOINCREMENT,
                "CREATED_AT" INTEGER NOT NULL,
                "USER_ID" INTEGER NOT NULL,
                "COURSE_ID" INTEGER NOT NULL,
                "LAST_USED_TEE_NAME" TEXT
            );
            """
        )
        db.execSQL(
            """
            CREATE UNIQUE INDEX IDX_NEW_USER_COURSE_USER_ID_COURSE_ID ON "NEW_USER_COURSE"
                ("USER_ID" ASC, "COURSE_ID" ASC);
            """
        )
    }

    /**
     * The old COURSE._id becomes SERVER_ID and a fresh local _id is assigned. For example, old
     * course 512 becomes a row with SERVER_ID 512 and _id 1. IS_SYNCED starts at 0 and is
     * recomputed in fillIsSyncedColumn.
     */
    private fun copyCourseData(db: Database) {
        db.execSQL(
            """INSERT INTO NEW_COURSE
    (
        "SERVER_ID",
        "NAME",
        "COUNTRY_NAME",
        "REGION_NAME",
        "STATE",
        "COUNTRY_CODE",
        "IS_SYNCED"
    )
SELECT
    _id,
    NAME,
    COUNTRY_NAME,
    REGION_NAME,
    STATE,
    COUNTRY_CODE,
    0
FROM COURSE"""
        )
    }

    /**
     * The join matches NEW_COURSE.SERVER_ID to the old COURSE_VERSION.COURSE_ID, turning the
     * server course id into the local one. It must therefore run after copyCourseData. Versions
     * whose course was not copied are dropped by the inner join. IMAGES_DIR receives the old
     * version _id.
     */
    private fun copyCourseVersionData(db: Database) {
        db.execSQL(
            """INSERT INTO NEW_COURSE_VERSION
    (
        SERVER_ID,
        COURSE_ID,
        LATITUDE,
        LONGITUDE,
        ACTIVE,
        IS_HIGH_RESOLUTION,
        SHOULD_SYNC,
        IS_SYNCED,
        IMAGES_DIR
    )
SELECT
    COURSE_VERSION._id,
    NEW_COURSE._id,
    COURSE_VERSION.LATITUDE,
    COURSE_VERSION.LONGITUDE,
    COURSE_VERSION.ACTIVE,
    COURSE_VERSION.IS_HIGH_RESOLUTION,
    COURSE_VERSION.SHOULD_SYNC,
    0,
    COURSE_VERSION._id
FROM COURSE_VERSION
INNER JOIN NEW_COURSE ON SERVER_ID = COURSE_ID"""
        )
    }

    /**
     * Uses the same server-to-local course id join as the version copy, so user courses without a
     * copied course are dropped.
     */
    private fun copyUserCourseData(db: Database) {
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

    /**
     * Replaces each hole's old version id with the new local _id. For example, COURSE_VERSION_ID
     * 900 matches the row with SERVER_ID 900 and _id 3, so the hole gets 3. A hole with no
     * matching version gets NULL.
     */
    private fun associateHoleWithNewCourseVersion(db: Database) {
        db.execSQL(
            """UPDATE HOLE
SET COURSE_VERSION_ID = (
    SELECT _id
    FROM NEW_COURSE_VERSION
    WHERE SERVER_ID = HOLE.COURSE_VERSION_ID
)"""
        )
    }

    /**
     * Remaps tees the same way as holes; tees without a matching version get NULL.
     */
    private fun associateTeeWithNewCourseVersion(db: Database) {
        db.execSQL(
            """UPDATE TEE
SET COURSE_VERSION_ID = (
    SELECT _id
    FROM NEW_COURSE_VERSION
    WHERE SERVER_ID = TEE.COURSE_VERSION_ID
)"""
        )
    }

    /**
     * A version stays synced (1) unless a hole lacks an overview or green path and also lacks a
     * highres path. Versions with no holes get 1. This must follow the hole remapping, because it
     * compares against local ids.
     */
    private fun fillIsSyncedColumn(db: Database) {
        db.execSQL(
            """UPDATE NEW_COURSE_VERSION
SET IS_SYNCED = CASE
    WHEN EXISTS (
        -- Select all holes that don't have images saved
        SELECT 1
        FROM HOLE
        WHERE COURSE_VERSION_ID = 
            NEW_COURSE_VERSION._id
        AND (
            (OVERVIEW_FILE_PATH IS NULL 
                OR OVERVIEW_FILE_PATH = ''
                OR GREEN_FILE_PATH IS NULL
                OR GREEN_FILE_PATH = ''
            )
            AND
            (HIGHRES_PATH IS NULL
                OR HIGHRES_PATH = ''
            )
        )
    ) THEN 0
    ELSE 1
END"""
        )

        // A course is synced when at least one active version is synced, so this update depends on
        // the version update above.
        db.execSQL(
            """UPDATE NEW_COURSE
SET IS_SYNCED = CASE
    WHEN EXISTS (
        -- Select all active course versions that are synced
        SELECT 1
        FROM NEW_COURSE_VERSION
        WHERE COURSE_ID = 
                NEW_COURSE._id
            AND ACTIVE
            AND IS_SYNCED
    ) THEN 1
    ELSE 0
END"""
        )
    }

    /**
     * Counts the holes of the course's active version. With no active version, the inner select
     * yields NULL, no hole matches, and the count is 0.
     */
    private fun fillCourseNumberOfHoles(db: Database) {
        db.execSQL(
            """UPDATE NEW_COURSE
SET NUMBER_OF_HOLES = (
    SELECT COUNT(*)
    FROM HOLE
    WHERE COURSE_VERSION_ID = (
        SELECT _id
        FROM NEW_COURSE_VERSION
        WHERE COURSE_ID = 
            NEW_COURSE._id
        AND ACTIVE
    )
)"""
        )
    }

    override fun executeMigration(db: Database, oldVersion: Int): Int {
        createNewCourseTable(db)
        createNewCourseVersionTable(db)
        createNewUserCourseTable(db)

        copyCourseData(db)
        copyCourseVersionData(db)
        copyUserCourseData(db)

        associateHoleWithNewCourseVersion(db)
        associateTeeWithNewCourseVersion(db)

        fillIsSyncedColumn(db)
        fillCourseNumberOfHoles(db)

        // runBlocking holds the migration thread until the preference clearing block completes.
        runBlocking {
            val generalPreferences = UserGeneralPreferences(
                H19Application.getInstance(),
                Gson()
            )
            generalPreferences
                .clearRecentSearches(FacilitySearchType.RECENT_COURSE)
        }

        return migratedVersion
    }
}
