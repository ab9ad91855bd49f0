/*
 * Drops the old COURSE, COURSE_VERSION and USER_COURSE tables. Their rows were copied into the
 * NEW_ tables earlier in the chain, so after this the V25 and V27 copy queries can no longer run.
 */
package com.dramebex.hole19.data.database.greenDAO.migrations.schema

import androidx.compose.runtime.internal.StabilityInferred
import com.dramebex.hole19.data.database.greenDAO.migrations.DBOperations
import com.dramebex.hole19.data.database.greenDAO.migrations.Migration
import com.dramebex.hole19.data.database.greenDAO.migrations.MigrationImpl
import org.greenrobot.greendao.database.Database

@StabilityInferred(parameters = 0)
class MigrateV29DropOldCourseTables : MigrationImpl() {
    override val targetVersion: Int = 28

    override val migratedVersion: Int = 29

    override val previousMigration: Migration = MigrateV28AddUuidToHole()

    override fun executeMigration(db: Database, oldVersion: Int): Int {
        DBOperations.dropTable(db, "COURSE")
        DBOperations.dropTable(db, "COURSE_VERSION")
        DBOperations.dropTable(db, "USER_COURSE")
        return migratedVersion
    }
}
