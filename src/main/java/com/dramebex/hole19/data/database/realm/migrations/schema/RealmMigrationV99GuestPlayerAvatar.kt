/*
 * Adds avatarPath to GuestPlayerRealm, then copies each Buddy with serverId -1 into a new guest
 * player. The copies are created through the DynamicRealm given to the constructor. The Buddy rows
 * are only read, never deleted.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration

import io.realm.DynamicRealm
import io.realm.RealmSchema

class RealmMigrationV99GuestPlayerAvatar(
    private val realm: DynamicRealm
) : Migration {
    override val version: Long = 99

    override fun executeSchemaMigration(schema: RealmSchema) {
        // avatarPath must exist before the copy loop below writes into it.
        schema.get("GuestPlayerRealm")!!
            .addField("avatarPath", String::class.java)

        schema.get("Buddy")?.run {
            // The counter advances only for copied buddies. For example, serverIds 5, -1, -1
            // produce guests with ids 1 and 2.
            var id = 1L
            transform { obj ->
                if (obj.getLong("serverId") == -1L) {
                    realm.createObject("GuestPlayerRealm", id).apply {
                        setString("name", obj.getString("name"))
                        setString("email", obj.getString("email"))
                        if (!obj.isNull("avatarUrl")) {
                            setString("avatarPath", obj.getString("avatarUrl"))
                        }
                        // When the Buddy's handicap is null, the guest keeps the value
                        // createObject gave it.
                        if (!obj.isNull("handicap")) {
                            setFloat("handicap", obj.getFloat("handicap"))
                        }
                    }
                    id++
                }
            }
        }
    }
}
