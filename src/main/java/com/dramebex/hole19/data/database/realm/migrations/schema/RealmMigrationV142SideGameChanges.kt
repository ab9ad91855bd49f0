/*
 * Migration 142 deletes all stored side games and teams. It then changes both classes to use a new
 * required creationToken as their primary key, and the old id becomes nullable. The deletion runs
 * first because a newly added required field gives every existing row the same default value,
 * which would clash with the new primary key.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmSchema

/**
 * The DynamicRealm is needed to delete data, which the schema alone cannot do.
 */
class RealmMigrationV142SideGameChanges(
    private val realm: DynamicRealm,
) : Migration {
    override val version = 142L

    override fun executeSchemaMigration(schema: RealmSchema) {
        // delete existing side game data
        realm.where("SideGameRealm").findAll().deleteAllFromRealm()
        realm.where("SideGameTeamRealm").findAll().deleteAllFromRealm()

        // Here ?.run skips a missing class instead of throwing the way the !! lookups in other
        // migrations do.
        schema.get("SideGameRealm")?.run {
            // The old key is removed before id is made nullable and before creationToken becomes
            // the key.
            removePrimaryKey()
            setNullable("id", true)
            addField("creationToken", String::class.java, FieldAttribute.REQUIRED)
            addPrimaryKey("creationToken")
        }

        schema.get("SideGameTeamRealm")?.run {
            removePrimaryKey()
            setNullable("id", true)
            // position is not marked REQUIRED, so it is a nullable Int.
            addField("position", Int::class.java)
            addField("creationToken", String::class.java, FieldAttribute.REQUIRED)
            addPrimaryKey("creationToken")
        }
    }
}
