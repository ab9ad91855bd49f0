/*
 * Lets handicap hold null on RoundRealm, RoundMetadataRealm and MultiplayerRoundRealm, for schema
 * version 125.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration
import io.realm.DynamicRealm
import io.realm.RealmSchema

class RealmMigrationV125RoundHandicapAsNull: Migration {
    override val version: Long = 125

    override fun executeSchemaMigration(schema: RealmSchema) {
        // The classes are changed in order, so if a later class is missing, its !! throws after
        // the earlier ones were already made nullable. Stored handicap values are not touched.
        schema["RoundRealm"]!!
            .setNullable("handicap", true)
        schema["RoundMetadataRealm"]!!
            .setNullable("handicap", true)
        schema["MultiplayerRoundRealm"]!!
            .setNullable("handicap", true)
    }

    override fun executeDataMigrationPreSchemaChanges(realm: DynamicRealm) { super.executeDataMigrationPreSchemaChanges(realm) }
    override fun executeDataMigrationPostSchemaChanges(realm: DynamicRealm) { super.executeDataMigrationPostSchemaChanges(realm) }
}
