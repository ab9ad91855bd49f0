/*
 * Adds a sync flag to HoleRealm and a nullable publicId String to MultiplayerRoundRealm, then
 * seeds the new hole flag from the rounds that own each hole. The data step writes
 * isSyncedToServer on holes, so it needs executeSchemaMigration to have created that field first.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration
import io.realm.DynamicRealm
import io.realm.RealmObjectSchema
import io.realm.RealmSchema

class RealmMigrationV180PartialSyncChanges : Migration {
    override val version = 180L

    override fun executeSchemaMigration(schema: RealmSchema) {
        val hole: RealmObjectSchema = schema.get("HoleRealm")!!
        // A primitive boolean field is required, so every existing hole starts at false until the
        // data step overwrites it.
        hole.addField("isSyncedToServer", Boolean::class.javaPrimitiveType!!)

        val multiplayerRound: RealmObjectSchema = schema.get("MultiplayerRoundRealm")!!
        multiplayerRound.addField("publicId", String::class.java)
    }

    override fun executeDataMigrationPostSchemaChanges(dynamicRealm: DynamicRealm) {
        val rounds = dynamicRealm.where("RoundRealm").findAll()

        // For example, a round with isSyncedToServer true copies true onto each of its holes and
        // onto the holes of every team in each of its formations.
        for (round in rounds) {
            val parentIsSyncedToServer = round.getBoolean("isSyncedToServer")

            round.getList("holes").asSequence().forEach {
                it.setBoolean("isSyncedToServer", parentIsSyncedToServer)
            }

            round.getList("roundFormations").asSequence().forEach {
                val roundFormationTeams = it.getList("teams")

                roundFormationTeams.forEach { roundFormationTeam ->
                    roundFormationTeam.getList("holes").asSequence().forEach { roundFormationTeamHole ->
                        roundFormationTeamHole.setBoolean("isSyncedToServer", parentIsSyncedToServer)
                    }
                }
            }
        }

        // A multiplayer round copies its flag only to its direct holes; a hole reached from no
        // round keeps false.
        val multiplayerRounds = dynamicRealm.where("MultiplayerRoundRealm").findAll()

        for (multiplayerRound in multiplayerRounds) {
            val parentIsSyncedToServer = multiplayerRound.getBoolean("isSyncedToServer")

            multiplayerRound.getList("holes").asSequence().forEach {
                it.setBoolean("isSyncedToServer", parentIsSyncedToServer)
            }
        }

    }
}
