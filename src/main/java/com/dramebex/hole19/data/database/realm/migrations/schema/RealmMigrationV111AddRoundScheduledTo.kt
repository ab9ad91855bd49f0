/*
 * Adds a nullable scheduledTo string to both RoundRealm and RoundMetadataRealm and lets startedAt
 * hold null in both, for schema version 111.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration
import io.realm.DynamicRealm
import io.realm.RealmSchema

class RealmMigrationV111AddRoundScheduledTo: Migration {
    override val version: Long = 111

    override fun executeSchemaMigration(schema: RealmSchema) {
        // Each !! throws if its class is missing. If RoundMetadataRealm is the missing one,
        // RoundRealm has already been changed by then.
        schema["RoundRealm"]!!
            .addField("scheduledTo", String::class.java)
            .setNullable("startedAt", true)
        schema["RoundMetadataRealm"]!!
            .addField("scheduledTo", String::class.java)
            .setNullable("startedAt", true)
    }

    override fun executeDataMigrationPreSchemaChanges(realm: DynamicRealm) { super.executeDataMigrationPreSchemaChanges(realm) }
    override fun executeDataMigrationPostSchemaChanges(realm: DynamicRealm) { super.executeDataMigrationPostSchemaChanges(realm) }
}
