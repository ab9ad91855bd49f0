/*
 * Replaces RoundFormationTeamRealm's serverId with a new nullable publicId String. Stored serverId
 * values are dropped rather than copied, so every existing team's publicId is null.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration
import io.realm.RealmObjectSchema
import io.realm.RealmSchema

class RealmMigrationV181FormationTeamPublicId : Migration {
    override val version = 181L

    override fun executeSchemaMigration(schema: RealmSchema) {
        val roundFormationTeam: RealmObjectSchema = schema.get("RoundFormationTeamRealm")!!

        roundFormationTeam
            .removeField("serverId")
            .addField("publicId", String::class.java)
    }
}
