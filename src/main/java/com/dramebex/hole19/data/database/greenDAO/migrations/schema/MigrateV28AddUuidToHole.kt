/*
 * Adds a nullable UU_ID text column to HOLE. Existing holes get NULL, since no default is given
 * and no values are filled.
 */
package com.dramebex.hole19.data.database.greenDAO.migrations.schema

import androidx.compose.runtime.internal.StabilityInferred
import com.dramebex.hole19.data.database.greenDAO.migrations.Migration
import com.dramebex.hole19.data.database.greenDAO.migrations.MigrationImpl
import org.greenrobot.greendao.database.Database

@StabilityInferred(parameters = 0)
class MigrateV28AddUuidToHole : MigrationImpl() {
    override val targetVersion: Int = 27

    override val migratedVersion: Int = 28

    override val previousMigration: Migration = MigrateV27EnsureNewUserCourseTable()

    override fun executeMigration(db: Database, oldVersion: Int): Int {
        db.execSQL("ALTER TABLE HOLE ADD COLUMN UU_ID TEXT")
        return migratedVersion
    }
}
