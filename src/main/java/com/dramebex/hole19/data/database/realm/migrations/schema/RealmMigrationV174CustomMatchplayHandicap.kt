/*
 * Adds a nullable Integer customMatchplayHandicap field to both RoundRealm and
 * MultiplayerRoundRealm, so existing rows of each class hold null until it is written.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration
import io.realm.RealmSchema

class RealmMigrationV174CustomMatchplayHandicap : Migration {
    override val version = 174L

    /**
     * Either get call throws a NullPointerException through !! if that class is missing from the
     * schema.
     */
    override fun executeSchemaMigration(schema: RealmSchema) {
        // add customMatchplayHandicap to RoundRealm
        schema.get("RoundRealm")!!
            .addField("customMatchplayHandicap", Int::class.javaObjectType)

        // add customMatchplayHandicap to MultiplayerRoundRealm
        val multiplayerRoundRealm = schema.get("MultiplayerRoundRealm")!!
        multiplayerRoundRealm.addField("customMatchplayHandicap", Int::class.javaObjectType)
    }
}
