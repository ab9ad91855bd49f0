/*
 * Renames two round-id fields, roundLocalId on RoundMetadataRealm and roundServerId on PostRealm,
 * for schema version 116.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration
import io.realm.DynamicRealm
import io.realm.RealmSchema

class RealmMigrationV116RenameLocalRoundId: Migration {
    override val version: Long = 116

    override fun executeSchemaMigration(schema: RealmSchema) {
        // renameField keeps each object's stored value under the new name, so no data copy is
        // needed. If PostRealm is missing, its !! throws after this rename is already applied.
        schema["RoundMetadataRealm"]!!
            .renameField("roundLocalId", "localRoundId")

        schema["PostRealm"]!!
            .renameField("roundServerId", "serverRoundId")
    }

    override fun executeDataMigrationPreSchemaChanges(realm: DynamicRealm) { super.executeDataMigrationPreSchemaChanges(realm) }
    override fun executeDataMigrationPostSchemaChanges(realm: DynamicRealm) { super.executeDataMigrationPostSchemaChanges(realm) }
}
