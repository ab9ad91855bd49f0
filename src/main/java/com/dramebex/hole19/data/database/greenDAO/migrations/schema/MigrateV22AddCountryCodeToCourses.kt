/*
 * Adds a nullable COUNTRY_CODE text column to COURSE for the step from version 21 to 22, linked
 * back through previousMigration to the version 21 migration.
 */
package com.dramebex.hole19.data.database.greenDAO.migrations.schema

import com.dramebex.hole19.data.database.greenDAO.migrations.Migration
import com.dramebex.hole19.data.database.greenDAO.migrations.MigrationImpl

import org.greenrobot.greendao.database.Database

class MigrateV22AddCountryCodeToCourses : MigrationImpl() {
    override val targetVersion = 21
    override val migratedVersion = 22
    override val previousMigration: Migration =
        MigrateV21AddLastUsedTeeNameToUserCourses()

    override fun executeMigration(db: Database, version: Int): Int {
        db.execSQL("ALTER TABLE COURSE ADD COLUMN COUNTRY_CODE TEXT")

        return migratedVersion
    }
}
