/*
 * Adds the POLYGON table and a composite index, returning migratedVersion 35; previousMigration is
 * MigrateV34RemoveUserEntity.
 */
package com.dramebex.hole19.data.database.greenDAO.migrations.schema

import com.dramebex.hole19.data.database.greenDAO.migrations.Migration
import com.dramebex.hole19.data.database.greenDAO.migrations.MigrationImpl
import org.greenrobot.greendao.database.Database

/**
 * Creates the POLYGON table, whose rows are deleted together with their course version.
 */
class MigrateV35CreatePolygonEntity: MigrationImpl() {

    override val targetVersion = 34
    override val migratedVersion = 35
    override val previousMigration: Migration = MigrateV34RemoveUserEntity()

    override fun executeMigration(db: Database, version: Int): Int {
        db.run {
            // SQLite carries out ON DELETE CASCADE only while foreign key enforcement is switched
            // on for the connection.
            execSQL("CREATE TABLE \"POLYGON\" (\n" +
                    "    \"_id\" INTEGER PRIMARY KEY AUTOINCREMENT,\n" +
                    "    \"COURSE_VERSION_ID\" INTEGER NOT NULL,\n" +
                    "    \"COURSE_VERSION_PUBLIC_ID\" TEXT,\n" +
                    "    \"HOLE_SEQUENCE\" INTEGER,\n" +
                    "    \"POLYGON_TYPE\" TEXT,\n" +
                    "    \"COORDINATES\" TEXT,\n" +
                    "    FOREIGN KEY(\"COURSE_VERSION_ID\") REFERENCES \"COURSE_VERSION\"(\"_id\") ON DELETE CASCADE\n" +
                    ");")

            // The index leads with COURSE_VERSION_PUBLIC_ID, so it serves lookups by public id
            // alone or by public id and HOLE_SEQUENCE, but not by HOLE_SEQUENCE alone.
            execSQL("CREATE INDEX IDX_POLYGON_COURSE_VERSION_PUBLIC_ID_HOLE_SEQUENCE ON \"POLYGON\" \n" +
                    "(\"COURSE_VERSION_PUBLIC_ID\", \"HOLE_SEQUENCE\");")
        }

        return migratedVersion
    }
}
