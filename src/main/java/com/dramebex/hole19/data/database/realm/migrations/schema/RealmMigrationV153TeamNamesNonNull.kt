package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration
import io.realm.RealmSchema

internal class RealmMigrationV153TeamNamesNonNull : Migration {

    override val version: Long = 153

    override fun executeSchemaMigration(schema: RealmSchema) {

        // Rename before setNullable, because the new name is the one made required. The transform
        // then sets teamName to an empty string on every existing row where it is null.
        schema.get("RoundFormationTeamRealm")!!
            .renameField("customTeamName", "teamName")
            .setNullable("teamName", false)
            .transform { obj ->
                if (obj.isNull("teamName")) obj.set("teamName", "")
            }

        // Same steps as for formation teams above.
        schema.get("SideGameTeamRealm")!!
            .renameField("customTeamName", "teamName")
            .setNullable("teamName", false)
            .transform { obj ->
                if (obj.isNull("teamName")) obj.set("teamName", "")
            }
    }
}
