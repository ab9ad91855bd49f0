package com.dramebex.hole19.data.database.greenDAO.migrations

import org.greenrobot.greendao.database.Database

/**
 * One step of the greenDAO schema: takes a database at targetVersion to migratedVersion.
 * previousMigration is the step before it (null for the oldest).
 */
interface Migration {
    val previousMigration: Migration?
    val targetVersion: Int
    val migratedVersion: Int

    /**
     * Brings the database from version up to migratedVersion, running earlier steps first when
     * needed, and returns the version reached.
     */
    fun applyMigration(db: Database, version: Int): Int

    fun executeMigration(db: Database, version: Int): Int
}
