/*
 * Adds a nullable HOLE_COUNT column to FACILITY and returns migratedVersion 32; existing facility
 * rows hold NULL there, since ADD COLUMN without a default fills old rows with NULL.
 */
package com.dramebex.hole19.data.database.greenDAO.migrations.schema

import com.dramebex.hole19.data.database.greenDAO.migrations.Migration
import com.dramebex.hole19.data.database.greenDAO.migrations.MigrationImpl
import org.greenrobot.greendao.database.Database

class MigrateV32AddHoleCountToFacility: MigrationImpl() {

    override val targetVersion = 31
    override val migratedVersion = 32
    override val previousMigration: Migration = MigrateV31DropCourseDeprecatedFields()

    override fun executeMigration(db: Database, version: Int): Int {
        db.run {
            execSQL("ALTER TABLE FACILITY ADD COLUMN HOLE_COUNT INTEGER")
        }

        return migratedVersion
    }
}
