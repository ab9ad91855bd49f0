/*
 * Drops the userId and lastRoundDate fields from RoundPlayerRealm, taking the schema to version
 * 106, with no data step of its own.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration
import io.realm.DynamicRealm
import io.realm.RealmSchema

class RealmMigrationV106RemoveFieldsFromRoundPlayerRealm: Migration {
    override val version: Long = 106

    override fun executeSchemaMigration(schema: RealmSchema) {
        // The !! throws NullPointerException if RoundPlayerRealm is absent. removeField returns
        // the same schema object, so the two removals chain.
        schema["RoundPlayerRealm"]!!
            .removeField("userId")
            .removeField("lastRoundDate")
    }

    override fun executeDataMigrationPreSchemaChanges(realm: DynamicRealm) { super.executeDataMigrationPreSchemaChanges(realm) }
    override fun executeDataMigrationPostSchemaChanges(realm: DynamicRealm) { super.executeDataMigrationPostSchemaChanges(realm) }
}
