/*
 * Lets GuestPlayerRealm.handicap hold null, for schema version 120. No fields are added or
 * removed, and the data hooks only call the Migration defaults.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration
import io.realm.DynamicRealm
import io.realm.RealmSchema

class RealmMigrationV120GuestHandicapNullable: Migration {
    override val version: Long = 120

    override fun executeSchemaMigration(schema: RealmSchema) {
        // Existing stored handicaps are kept as they are. The !! throws if GuestPlayerRealm is
        // absent.
        schema["GuestPlayerRealm"]!!
            .setNullable("handicap", true)
    }

    override fun executeDataMigrationPreSchemaChanges(realm: DynamicRealm) { super.executeDataMigrationPreSchemaChanges(realm) }
    override fun executeDataMigrationPostSchemaChanges(realm: DynamicRealm) { super.executeDataMigrationPostSchemaChanges(realm) }
}
