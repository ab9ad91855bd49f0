/*
 * Adds a roundGroupCreationToken string field to both RoundMetadataRealm and RoundRealm, for
 * schema version 123.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration
import io.realm.DynamicRealm
import io.realm.RealmSchema

class RealmMigrationV123AddRoundGroupCreationToken: Migration {
    override val version: Long = 123

    override fun executeSchemaMigration(schema: RealmSchema) {
        // The field is a nullable String, so existing objects read null until a value is written.
        // RoundMetadataRealm is changed first, so a missing RoundRealm throws after that change is
        // made.
        schema["RoundMetadataRealm"]!!
            .addField("roundGroupCreationToken", String::class.java)
        schema["RoundRealm"]!!
            .addField("roundGroupCreationToken", String::class.java)
    }

    override fun executeDataMigrationPreSchemaChanges(realm: DynamicRealm) { super.executeDataMigrationPreSchemaChanges(realm) }
    override fun executeDataMigrationPostSchemaChanges(realm: DynamicRealm) { super.executeDataMigrationPostSchemaChanges(realm) }
}
