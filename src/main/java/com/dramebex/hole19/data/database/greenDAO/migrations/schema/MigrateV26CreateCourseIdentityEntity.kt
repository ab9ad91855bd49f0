/*
 * Creates the FACILITY table, whose PUBLIC_ID carries a unique index. SQLite allows several NULL
 * PUBLIC_IDs under such an index, but a repeated non-null value fails an insert. No existing data
 * is copied into it.
 */
package com.dramebex.hole19.data.database.greenDAO.migrations.schema

import androidx.compose.runtime.internal.StabilityInferred
import com.dramebex.hole19.data.database.greenDAO.migrations.Migration
import com.dramebex.hole19.data.database.greenDAO.migrations.MigrationImpl
import org.greenrobot.greendao.database.Database

@StabilityInferred(parameters = 0)
class MigrateV26CreateCourseIdentityEntity : MigrationImpl() {

    override val targetVersion: Int = 25

    override val migratedVersion: Int = 26

    override val previousMigration: Migration = MigrateV25MigrateCourseIdToLocalId()

    /**
     * LATITUDE, LONGITUDE, NAME and IS_SYNCED are NOT NULL, so inserts must supply them.
     */
    private fun createFacilityTable(db: Database) {
        db.execSQL(
            """CREATE TABLE "FACILITY" (
    "_id" INTEGER PRIMARY KEY AUTOINCREMENT,
    "PUBLIC_ID" TEXT,
    "NAME" TEXT NOT NULL,
    "COVER_IMAGE_URL" TEXT,
    "LOCATION" TEXT,
    "COUNTRY_CODE" TEXT,
    "LATITUDE" REAL NOT NULL,
    "LONGITUDE" REAL NOT NULL,
    "IS_SYNCED" INTEGER NOT NULL 
);"""
        )
        db.execSQL(
            """CREATE UNIQUE INDEX IDX_FACILITY_PUBLIC_ID ON "FACILITY"
    ("PUBLIC_ID" ASC);"""
        )
    }

    override fun executeMigration(db: Database, oldVersion: Int): Int {
        createFacilityTable(db)
        return migratedVersion
    }
}
