/*
 * Adds a nullable DEXTERITY text column to the USER table for the step from version 23 to 24,
 * linked back through previousMigration to the version 23 migration.
 */
package com.dramebex.hole19.data.database.greenDAO.migrations.schema

import com.dramebex.hole19.data.database.greenDAO.migrations.Migration
import com.dramebex.hole19.data.database.greenDAO.migrations.MigrationImpl

import org.greenrobot.greendao.database.Database

class MigrateV24AddDexterityToUsers : MigrationImpl() {
    override val targetVersion = 23
    override val migratedVersion = 24
    override val previousMigration: Migration = MigrateV23DropUnusedTables()

    override fun executeMigration(db: Database, version: Int): Int {
        db.execSQL("ALTER TABLE USER ADD COLUMN DEXTERITY TEXT;")

        return migratedVersion
    }
}
