/*
 * Renames the PostsBundleEntity class to PostsBundleRealm and GolfClub to GolfClubRealm for schema
 * version 109, with no field or data changes.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration
import io.realm.DynamicRealm
import io.realm.RealmSchema

class RealmMigrationV109: Migration {
    override val version: Long = 109

    override fun executeSchemaMigration(schema: RealmSchema) {
        // Both renames expect the old class names to be present. Stored objects stay in place
        // under the new class name.
        schema.rename("PostsBundleEntity", "PostsBundleRealm")
        schema.rename("GolfClub", "GolfClubRealm")
    }

    override fun executeDataMigrationPreSchemaChanges(realm: DynamicRealm) { super.executeDataMigrationPreSchemaChanges(realm) }
    override fun executeDataMigrationPostSchemaChanges(realm: DynamicRealm) { super.executeDataMigrationPostSchemaChanges(realm) }
}
