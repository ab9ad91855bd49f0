/*
 * Creates the PromotedChallenge Realm class at version 70, keyed by a required string publicId and
 * holding two boolean flags; the data steps only defer to the interface's defaults.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration
import io.realm.DynamicRealm
import io.realm.RealmSchema

class RealmMigrationV70AddPromotedChallenge: Migration {
    override val version = 70L

    override fun executeDataMigrationPostSchemaChanges(realm: DynamicRealm) {
        super.executeDataMigrationPostSchemaChanges(realm)
    }

    override fun executeDataMigrationPreSchemaChanges(realm: DynamicRealm) {
        super.executeDataMigrationPreSchemaChanges(realm)
    }

    override fun executeSchemaMigration(schema: RealmSchema) {
        // The class is new and holds no objects, so the primary key on publicId has no existing
        // duplicates to reject.
        schema.create("PromotedChallenge")
            .addField("publicId", String::class.javaObjectType)
            .setRequired("publicId", true)
            .addField("hasJoined", Boolean::class.javaPrimitiveType)
            .addField("hasBeenPromoted", Boolean::class.javaPrimitiveType)
            .addPrimaryKey("publicId")
    }
}
