/*
 * Adds a nullable LAST_USED_TEE_NAME text column to USER_COURSE, taking a version 20 schema to
 * version 21; previousMigration links it back to the version 20 migration.
 */
package com.dramebex.hole19.data.database.greenDAO.migrations.schema

import com.dramebex.hole19.data.database.greenDAO.migrations.Migration
import com.dramebex.hole19.data.database.greenDAO.migrations.MigrationImpl

import org.greenrobot.greendao.database.Database

class MigrateV21AddLastUsedTeeNameToUserCourses : MigrationImpl() {
    override val targetVersion = 20
    override val migratedVersion = 21
    override val previousMigration: Migration =
        MigrateV20AddRgbToTees()

    override fun executeMigration(db: Database, version: Int): Int {
        db.execSQL("ALTER TABLE USER_COURSE ADD COLUMN LAST_USED_TEE_NAME TEXT")

        return migratedVersion
    }
}
