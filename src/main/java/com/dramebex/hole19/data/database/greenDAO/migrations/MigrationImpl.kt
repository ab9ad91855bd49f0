package com.dramebex.hole19.data.database.greenDAO.migrations

import org.greenrobot.greendao.database.Database

/**
 * A migration step that first walks the chain of previous steps until the database is at its
 * targetVersion, then runs its own executeMigration.
 */
abstract class MigrationImpl : Migration {

    override fun applyMigration(db: Database, version: Int): Int {
        val currentVersion = if (version < targetVersion) {
            val previous = previousMigration
                ?: throw IllegalStateException("Version $version is too old for the migration to $migratedVersion")
            previous.applyMigration(db, version)
        } else {
            version
        }
        check(currentVersion == targetVersion) {
            "Expected the database at version $targetVersion before migrating to $migratedVersion, but it is at $currentVersion"
        }
        return executeMigration(db, currentVersion)
    }
}
