/*
 * Creates the SuggestedFriendRealm class with a primary key and profile fields, for schema version
 * 124. No existing class is changed.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmSchema

class RealmMigrationV124AddSuggestedFriend: Migration {
    override val version: Long = 124

    override fun executeSchemaMigration(schema: RealmSchema) {
        // Each setNullable acts on the field just added. String fields start nullable, so name,
        // country and reason are made required, while handicap is a primitive Float and is made
        // nullable. The three Boolean fields are primitive and stay required. publicId is the
        // unique, required key.
        schema.create("SuggestedFriendRealm")!!
            .addField("publicId", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
            .addField("name", String::class.java).setNullable("name", false)
            .addField("avatar", String::class.java)
            .addField("isPrivate", Boolean::class.java)
            .addField("handicap", Float::class.java).setNullable("handicap", true)
            .addField("country", String::class.java).setNullable("country", false)
            .addField("isFollowing", Boolean::class.java)
            .addField("hasPendingFriendship", Boolean::class.java)
            .addField("reason", String::class.java).setNullable("reason", false)
    }

    override fun executeDataMigrationPreSchemaChanges(realm: DynamicRealm) { super.executeDataMigrationPreSchemaChanges(realm) }
    override fun executeDataMigrationPostSchemaChanges(realm: DynamicRealm) { super.executeDataMigrationPostSchemaChanges(realm) }
}
