/*
 * Removes the handicap field from RoundPlayerRealm, taking the schema to version 114. The data
 * hooks only call the Migration defaults.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration
import io.realm.DynamicRealm
import io.realm.RealmSchema

class RealmMigrationV114RemoveHandicapFromRoundPlayer: Migration {
    override val version: Long = 114

    override fun executeSchemaMigration(schema: RealmSchema) {
        // The !! throws NullPointerException when RoundPlayerRealm is absent. The removed field's
        // stored values are dropped with it.
        schema["RoundPlayerRealm"]!!
            .removeField("handicap")
    }

    override fun executeDataMigrationPreSchemaChanges(realm: DynamicRealm) { super.executeDataMigrationPreSchemaChanges(realm) }
    override fun executeDataMigrationPostSchemaChanges(realm: DynamicRealm) { super.executeDataMigrationPostSchemaChanges(realm) }
}
