/*
 * Adds a leaderboardUrl string field to RoundRealm and removes its originIsRealm field, for schema
 * version 107.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration
import io.realm.DynamicRealm
import io.realm.RealmSchema

class RealmMigrationV107AddLeaderboardUrl: Migration {
    override val version: Long = 107

    override fun executeSchemaMigration(schema: RealmSchema) {
        val roundSchema = schema["RoundRealm"]

        // Unlike most migrations here, a missing RoundRealm is not an error: the safe call skips
        // both the add and the removal.
        roundSchema?.let {
            // A String field added this way is nullable, so existing rounds read null for
            // leaderboardUrl.
            it.addField("leaderboardUrl", String::class.java)
            it.removeField("originIsRealm")
        }
    }

    override fun executeDataMigrationPreSchemaChanges(realm: DynamicRealm) { super.executeDataMigrationPreSchemaChanges(realm) }
    override fun executeDataMigrationPostSchemaChanges(realm: DynamicRealm) { super.executeDataMigrationPostSchemaChanges(realm) }
}
