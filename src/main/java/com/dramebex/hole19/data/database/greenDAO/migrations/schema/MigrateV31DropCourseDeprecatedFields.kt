/*
 * Builds the version-31 course schema in a fixed order: both tables and their indexes are created
 * first, rows are then copied in, and the NEW_ source tables are dropped last. executeMigration
 * drives the two private create helpers and returns migratedVersion. COURSE and COURSE_VERSION
 * must not exist when this runs, because CREATE TABLE without IF NOT EXISTS fails on an existing
 * table.
 */
package com.dramebex.hole19.data.database.greenDAO.migrations.schema

import com.dramebex.hole19.data.database.greenDAO.migrations.DBOperations
import com.dramebex.hole19.data.database.greenDAO.migrations.Migration
import com.dramebex.hole19.data.database.greenDAO.migrations.MigrationImpl
import org.greenrobot.greendao.database.Database

/**
 * Recreates the COURSE and COURSE_VERSION tables without their deprecated columns,
 * copying the kept columns from NEW_COURSE and NEW_COURSE_VERSION, which are then dropped.
 */
class MigrateV31DropCourseDeprecatedFields: MigrationImpl() {

    override val targetVersion = 30
    override val migratedVersion = 31
    /**
     * A fresh instance of the version-30 step is built each time this object is created.
     */
    override val previousMigration: Migration = MigrateV30DeleteUnmigratedCourseData()

    /**
     * PUBLIC_ID is UNIQUE, so two NEW_COURSE rows sharing a non-null PUBLIC_ID make the later copy
     * fail; SQLite still allows several NULLs in a UNIQUE column.
     */
    private fun createCourseTable(database: Database) {
        database.execSQL("CREATE TABLE \"COURSE\" (\n" +
                "    \"_id\" INTEGER PRIMARY KEY AUTOINCREMENT,\n" +
                "    \"PUBLIC_ID\" TEXT UNIQUE,\n" +
                "    \"FACILITY_ID\" INTEGER,\n" +
                "    \"PATH_NAME\" TEXT,\n" +
                "    \"STATE\" INTEGER NOT NULL,\n" +
                "    \"IS_SYNCED\" INTEGER NOT NULL,\n" +
                "    \"NUMBER_OF_HOLES\" INTEGER\n" +
                ");")

        // The index serves lookups of courses by facility.
        database.execSQL("CREATE INDEX IDX_COURSE_FACILITY_ID ON \"COURSE\"\n" +
                "    (\"FACILITY_ID\" ASC);")
    }

    /**
     * COURSE_ID carries only an index, with no foreign key, so version rows pointing at a missing
     * course are not rejected.
     */
    private fun createCourseVersionTable(database: Database) {
        database.execSQL("CREATE TABLE \"COURSE_VERSION\" (\n" +
                "    \"_id\" INTEGER PRIMARY KEY AUTOINCREMENT,\n" +
                "    \"PUBLIC_ID\" TEXT UNIQUE,\n" +
                "    \"LATITUDE\" REAL NOT NULL,\n" +
                "    \"LONGITUDE\" REAL NOT NULL,\n" +
                "    \"ACTIVE\" INTEGER NOT NULL,\n" +
                "    \"COURSE_ID\" INTEGER NOT NULL,\n" +
                "    \"IS_HIGH_RESOLUTION\" INTEGER,\n" +
                "    \"SHOULD_SYNC\" INTEGER,\n" +
                "    \"IS_SYNCED\" INTEGER NOT NULL,\n" +
                "    \"IMAGES_DIR\" TEXT\n" +
                ");")

        database.execSQL("CREATE INDEX IDX_COURSE_VERSION_COURSE_ID ON \"COURSE_VERSION\"\n" +
                "    (\"COURSE_ID\" ASC);")
    }

    /**
     * The tables must exist before the INSERT ... SELECT statements can target them.
     */
    override fun executeMigration(db: Database, version: Int): Int {
        db.let { database ->
            createCourseTable(database)
            createCourseVersionTable(database)

            // _id is copied explicitly, so existing ids are kept and COURSE_VERSION.COURSE_ID
            // values still match their courses.
            database.execSQL("INSERT INTO COURSE (_id, PUBLIC_ID, FACILITY_ID, PATH_NAME, STATE, IS_SYNCED, NUMBER_OF_HOLES)\n" +
                    "SELECT _id, PUBLIC_ID, FACILITY_ID, PATH_NAME, STATE, IS_SYNCED, NUMBER_OF_HOLES \n" +
                    "FROM NEW_COURSE;")

            database.execSQL("INSERT INTO COURSE_VERSION (_id, PUBLIC_ID, LATITUDE, LONGITUDE, ACTIVE, COURSE_ID, IS_HIGH_RESOLUTION, SHOULD_SYNC, IS_SYNCED, IMAGES_DIR)\n" +
                    "SELECT _id, PUBLIC_ID, LATITUDE, LONGITUDE, ACTIVE, COURSE_ID, IS_HIGH_RESOLUTION, SHOULD_SYNC, IS_SYNCED, IMAGES_DIR\n" +
                    "FROM NEW_COURSE_VERSION;")

            // The sources are dropped only after both copies have run.
            DBOperations.dropTable(database, "NEW_COURSE_VERSION")
            DBOperations.dropTable(database, "NEW_COURSE")
        }

        return migratedVersion
    }
}
