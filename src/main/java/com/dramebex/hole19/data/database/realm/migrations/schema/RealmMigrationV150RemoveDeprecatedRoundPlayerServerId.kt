/*
 * Migration 150 removes the serverId field from RoundPlayerRealm, which discards its stored
 * values. The !! throws if that class is missing.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration
import io.realm.RealmSchema

class RealmMigrationV150RemoveDeprecatedRoundPlayerServerId : Migration {
    override val version = 150L

    override fun executeSchemaMigration(schema: RealmSchema) {
        schema["RoundPlayerRealm"]!!
            .removeField("serverId")
    }
}
