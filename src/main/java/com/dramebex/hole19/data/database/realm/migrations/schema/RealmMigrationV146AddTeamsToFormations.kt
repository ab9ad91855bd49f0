/*
 * Migration 146 creates RoundFormationTeamRealm, keyed by a required creationToken. It also gives
 * each RoundFormationRealm a teams list that links to this class.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration
import io.realm.FieldAttribute
import io.realm.RealmSchema

class RealmMigrationV146AddTeamsToFormations : Migration {
    override val version = 146L

    override fun executeSchemaMigration(schema: RealmSchema) {
        // roundCreationTokens stores plain strings, not links to round objects.
        val formationTeamRealmClass = schema.create("RoundFormationTeamRealm")
            .addField("creationToken", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
            .addField("serverId", String::class.java)
            .addField("customTeamName", String::class.java)
            .addRealmListField("roundCreationTokens", String::class.java)

        // Existing formations start with an empty teams list.
        schema["RoundFormationRealm"]!!
            .addRealmListField("teams", formationTeamRealmClass)
    }
}
