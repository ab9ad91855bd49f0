/*
 * Moves matchplay extra shots from HoleRealm's matchPlayExtraShots into extraShots and then
 * deletes the old field. The data step walks every RoundRealm and MultiplayerRoundRealm, picks the
 * matchplay ones and copies the values hole by hole. It reads matchPlayExtraShots, so it must run
 * while that field still exists, before executeSchemaMigration removes it.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.domain.models.isLegacyMatchplay
import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema
import io.realm.RealmSchema

class RealmMigrationV179RemoveMatchplayExtraShotsFromHole : Migration {
    override val version = 179L

    /**
     * A true isMatchplay flag decides on its own; otherwise the slug decides, through
     * isLegacyMatchplay of the parsed RoundGameMode. The V172 migration made that slug
     * non-nullable.
     */
    private fun isMatchplayRound(round: DynamicRealmObject): Boolean {
        if (round.getBoolean("isMatchplay")) return true

        return RoundGameMode.fromType(round.getString("roundGameModeSlug")).isLegacyMatchplay
    }

    private fun migrateHoles(holes: Iterable<DynamicRealmObject>) {
        holes.forEach {
            // A null matchPlayExtraShots leaves the hole's current extraShots untouched.
            if (!it.isNull("matchPlayExtraShots")) {
                it.setInt("extraShots", it.getInt("matchPlayExtraShots"))
            }
        }
    }

    override fun executeDataMigrationPreSchemaChanges(dynamicRealm: DynamicRealm) {
        val rounds = dynamicRealm.where("RoundRealm").findAll()
        for (round in rounds) {
            if (isMatchplayRound(round!!)) {
                migrateHoles(round.getList("holes"))
            }
        }

        val multiplayerRounds = dynamicRealm.where("MultiplayerRoundRealm").findAll()
        for (multiplayerRound in multiplayerRounds) {
            // Multiplayer rounds are judged only by isMatchplayPlayer, with no slug check.
            val isMatchplayRound = multiplayerRound.getBoolean("isMatchplayPlayer")
            if (isMatchplayRound) {
                migrateHoles(multiplayerRound.getList("holes"))
            }
        }
    }

    override fun executeSchemaMigration(schema: RealmSchema) {
        val hole: RealmObjectSchema = schema.get("HoleRealm")!!
        hole.removeField("matchPlayExtraShots")
    }
}
