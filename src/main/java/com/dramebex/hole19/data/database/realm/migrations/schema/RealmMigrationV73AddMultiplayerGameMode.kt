/*
 * At version 73, adds a multiplayerGameModeRaw string field to both Post and RoundMetadata; no
 * existing objects are rewritten, and the data steps only defer to the interface's defaults.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration
import io.realm.DynamicRealm
import io.realm.RealmSchema

class RealmMigrationV73AddMultiplayerGameMode: Migration {
    override val version = 73L

    override fun executeDataMigrationPostSchemaChanges(realm: DynamicRealm) {
        super.executeDataMigrationPostSchemaChanges(realm)
    }

    override fun executeDataMigrationPreSchemaChanges(realm: DynamicRealm) {
        super.executeDataMigrationPreSchemaChanges(realm)
    }

    override fun executeSchemaMigration(schema: RealmSchema) {
        // Boxed String fields are nullable by default, so existing Post and RoundMetadata objects
        // simply hold null here.
        schema["Post"]!!
            .addField("multiplayerGameModeRaw", String::class.javaObjectType)

        schema["RoundMetadata"]!!
            .addField("multiplayerGameModeRaw", String::class.javaObjectType)
    }
}
