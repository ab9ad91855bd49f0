/*
 * Creates two new Realm classes at schema version 67: UserHoleStats, keyed by a required string
 * compoundKey, and UserCourseStats, keyed by a long id and holding a list of UserHoleStats. Both
 * classes start empty, so the pre- and post-schema data steps add nothing beyond the interface's
 * default behavior.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration
import io.realm.DynamicRealm
import io.realm.RealmSchema

/**
 * Added support for hole by hole course stats on user level
 */
class RealmMigrationV67AddUserCourseStats: Migration {
    override val version = 67L

    override fun executeDataMigrationPostSchemaChanges(realm: DynamicRealm) {
        super.executeDataMigrationPostSchemaChanges(realm)
    }

    override fun executeDataMigrationPreSchemaChanges(realm: DynamicRealm) {
        super.executeDataMigrationPreSchemaChanges(realm)
    }

    override fun executeSchemaMigration(schema: RealmSchema) {

        // The created schema is kept so the list field below can point at it; UserHoleStats must
        // exist before UserCourseStats can reference it.
        val userHoleFieldSchema = schema.create("UserHoleStats")
            .addField("compoundKey", String::class.javaObjectType)
            .setRequired("compoundKey", true)
            .addField("gir", Float::class.javaPrimitiveType)
            .setNullable("gir", true)
            .addField("fairwaysHits", Float::class.javaPrimitiveType)
            .setNullable("fairwaysHits", true)
            .addField("sequence", Int::class.javaPrimitiveType)
            .setNullable("sequence", true)
            .setRequired("sequence", true)
            .addPrimaryKey("compoundKey")

        schema.create("UserCourseStats")
            .addField("id", Long::class.javaPrimitiveType)
            .addRealmListField("userHoleStats", userHoleFieldSchema)
            .addPrimaryKey("id")
    }
}
