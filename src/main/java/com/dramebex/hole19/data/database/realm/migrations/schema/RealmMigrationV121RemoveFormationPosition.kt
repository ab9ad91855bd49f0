/*
 * Removes the position field from RoundFormationRealm, the class created by the version 118
 * migration, bringing the schema to version 121.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration
import io.realm.DynamicRealm
import io.realm.RealmSchema

class RealmMigrationV121RemoveFormationPosition: Migration {
    override val version: Long = 121

    override fun executeSchemaMigration(schema: RealmSchema) {
        // This step depends on that earlier class creation: without RoundFormationRealm, the !!
        // throws NullPointerException.
        schema["RoundFormationRealm"]!!
            .removeField("position")
    }

    override fun executeDataMigrationPreSchemaChanges(realm: DynamicRealm) { super.executeDataMigrationPreSchemaChanges(realm) }
    override fun executeDataMigrationPostSchemaChanges(realm: DynamicRealm) { super.executeDataMigrationPostSchemaChanges(realm) }
}
