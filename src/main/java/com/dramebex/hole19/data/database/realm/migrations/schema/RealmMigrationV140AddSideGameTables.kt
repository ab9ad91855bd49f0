/*
 * Migration 140 creates the side game classes and links them to rounds. SideGameTeamRealm is built
 * first, then SideGameRealm holds a list of teams, and finally RoundRealm gains a sideGames list.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration
import io.realm.FieldAttribute
import io.realm.RealmSchema

class RealmMigrationV140AddSideGameTables : Migration {
    override val version = 140L

    override fun executeSchemaMigration(schema: RealmSchema) {
        // This class must exist before SideGameRealm is created, because its list field is given
        // this object schema rather than a class name.
        val sideGameTeamRealm = schema.create("SideGameTeamRealm")
            .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
            .addField("teamName", String::class.java, FieldAttribute.REQUIRED)
            .addRealmListField("roundCreationTokens", String::class.java)

        // isStableford is marked REQUIRED, so its values can never be null.
        val sideGameRealm = schema.create("SideGameRealm")
            .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
            .addField("gameMode", String::class.java, FieldAttribute.REQUIRED)
            .addField("isStableford", Boolean::class.java, FieldAttribute.REQUIRED)
            .addRealmListField("teams", sideGameTeamRealm)

        // Existing rounds start with an empty sideGames list.
        schema.get("RoundRealm")!!
            .addRealmListField("sideGames", sideGameRealm)
    }
}
