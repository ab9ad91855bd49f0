/*
 * Version 100 schema step that adds updatedAt and serverId to MultiplayerRound and adds
 * userPublicId to Buddy.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration

import io.realm.RealmSchema

class RealmMigrationV100MultiplayerRoundFieldsAndUserPublicIdToBuddy : Migration {
    override val version: Long = 100

    override fun executeSchemaMigration(schema: RealmSchema) {
        // Every existing round gets serverId -1 instead of the default 0. The !! throws if the
        // schema has no MultiplayerRound class.
        schema.get("MultiplayerRound")!!
            .addField("updatedAt", String::class.java)
            .addField("serverId", Long::class.java)
            .transform { dynamicRealmObject ->
                dynamicRealmObject.setLong("serverId", -1L)
            }

        val buddyRealmObjectSchema = schema.get("Buddy")!!
        buddyRealmObjectSchema.addField("userPublicId", String::class.java)
    }
}
