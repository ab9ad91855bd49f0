/*
 * At version 76, adds a nullable integer matchplayHandicap to both Round and MultiplayerRound and
 * clears it to null on every existing object of each class.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration
import io.realm.DynamicRealm
import io.realm.RealmSchema

class RealmMigrationV76AddMatchPlayingHandicapToRoundAndMultiplayerRound: Migration {
    override val version = 76L

    override fun executeDataMigrationPostSchemaChanges(realm: DynamicRealm) {
        super.executeDataMigrationPostSchemaChanges(realm)
    }

    override fun executeDataMigrationPreSchemaChanges(realm: DynamicRealm) {
        super.executeDataMigrationPreSchemaChanges(realm)
    }

    override fun executeSchemaMigration(schema: RealmSchema) {
        // Int::class.java is the primitive int, so the field is made nullable before the transform
        // runs, because writing null into a required integer field would fail; the transform then
        // sets null on each Round.
        schema["Round"]!!
            .addField("matchplayHandicap", Int::class.java)
            .setNullable("matchplayHandicap", true)
            .transform { round -> // default matchplayHandicap to null
                round.set("matchplayHandicap", null)
            }

        schema["MultiplayerRound"]!!
            .addField("matchplayHandicap", Int::class.java)
            .setNullable("matchplayHandicap", true)
            .transform { round ->
                round.set("matchplayHandicap", null)
            }
    }
}
