/*
 * At version 163, renames playingHandicap to customPlayingHandicap and adds serverId to
 * RoundFormationTeamRealm. Long::class.java gives a primitive, required long. The transform then
 * writes -1 into serverId on each existing team.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration
import io.realm.RealmSchema

internal class RealmMigrationV163TeamServerIdAndCustomPlayingHandicap : Migration {

    override val version: Long = 163

    override fun executeSchemaMigration(schema: RealmSchema) {
        schema.get("RoundFormationTeamRealm")!!
            .renameField("playingHandicap", "customPlayingHandicap")
            .addField("serverId", Long::class.java)
            // Existing teams start without a server id
            .transform { obj -> obj.setLong("serverId", -1L) }
    }
}
