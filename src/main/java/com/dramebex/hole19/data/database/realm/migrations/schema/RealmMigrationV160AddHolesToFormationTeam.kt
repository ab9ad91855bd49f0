/*
 * At version 160, adds two fields to RoundFormationTeamRealm: a holes list of HoleRealm objects
 * and a playingHandicap field.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration
import io.realm.RealmSchema

internal class RealmMigrationV160AddHolesToFormationTeam : Migration {

    override val version: Long = 160

    override fun executeSchemaMigration(schema: RealmSchema) {
        schema.get("RoundFormationTeamRealm")!!
            .addRealmListField(
                "holes",
                schema.get("HoleRealm")!!
            )
            .addField("playingHandicap", Int::class.javaObjectType)
    }
}
