/*
 * Drops the USER table and returns migratedVersion 34. It follows
 * MigrateV33RemoveMultiuserSupport, its previousMigration, whose executeMigration deletes every
 * USER row except those matching the current user's SERVER_ID.
 */
package com.dramebex.hole19.data.database.greenDAO.migrations.schema

import com.dramebex.hole19.data.database.greenDAO.migrations.DBOperations
import com.dramebex.hole19.data.database.greenDAO.migrations.Migration
import com.dramebex.hole19.data.database.greenDAO.migrations.MigrationImpl
import org.greenrobot.greendao.database.Database

class MigrateV34RemoveUserEntity: MigrationImpl() {

    override val targetVersion = 33
    override val migratedVersion = 34
    override val previousMigration: Migration = MigrateV33RemoveMultiuserSupport()

    override fun executeMigration(db: Database, version: Int): Int {
        db.run {
            DBOperations.dropTable(db, "USER")
        }

        return migratedVersion
    }
}
