/*
 * At version 157, renames shareId to publicId on RoundMetadataRealm and RoundRealm, and
 * roundShareId to roundPublicId on PostRealm. Each get uses !!, so a missing class throws at that
 * step.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration
import io.realm.RealmSchema

internal class RealmMigrationV157RenameRoundShareIdToPublicId : Migration {

    override val version: Long = 157

    override fun executeSchemaMigration(schema: RealmSchema) {
        schema.get("RoundMetadataRealm")!!
            .renameField("shareId", "publicId")

        schema.get("RoundRealm")!!
            .renameField("shareId", "publicId")

        schema.get("PostRealm")!!
            .renameField("roundShareId", "roundPublicId")
    }
}
