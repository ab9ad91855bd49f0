/*
 * Removes eleven tables when moving from version 22 to 23 and returns 23 once every drop has run;
 * previousMigration points at the version 22 migration.
 */
package com.dramebex.hole19.data.database.greenDAO.migrations.schema

import com.dramebex.hole19.data.database.greenDAO.migrations.DBOperations
import com.dramebex.hole19.data.database.greenDAO.migrations.Migration
import com.dramebex.hole19.data.database.greenDAO.migrations.MigrationImpl

import org.greenrobot.greendao.database.Database

class MigrateV23DropUnusedTables : MigrationImpl() {
    override val targetVersion = 22
    override val migratedVersion = 23
    override val previousMigration: Migration = MigrateV22AddCountryCodeToCourses()

    override fun executeMigration(db: Database, version: Int): Int {
        // Drop un-used tables.
        DBOperations.dropTable(db, "MENTION")
        // dropTable has no existence check, so each of these tables must be present; a missing one
        // throws, and the drops after it do not run.
        DBOperations.dropTable(db, "PERSISTED_REQUEST")
        DBOperations.dropTable(db, "HOLE_SCORE")
        DBOperations.dropTable(db, "MULTIPLAYER_HOLE_SCORE")
        DBOperations.dropTable(db, "MULTIPLAYER_ROUND")
        DBOperations.dropTable(db, "BUDDY")
        DBOperations.dropTable(db, "ROUND")
        DBOperations.dropTable(db, "ROUND_HEADER")
        DBOperations.dropTable(db, "ROUND_STATS")
        DBOperations.dropTable(db, "POST")
        DBOperations.dropTable(db, "SESSION_PREFERENCE")

        return migratedVersion
    }
}
