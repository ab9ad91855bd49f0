/*
 * Migration 149 renames SideGameTeamRealm's teamName to customTeamName and makes it nullable.
 * Because a rename keeps stored values, existing teams keep their names.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration
import io.realm.RealmSchema

class RealmMigrationV149SideGameTeamChanges : Migration {
    override val version = 149L

    override fun executeSchemaMigration(schema: RealmSchema) {
        schema["SideGameTeamRealm"]!!
            .renameField("teamName", "customTeamName")
            .setNullable("customTeamName", true)
    }
}
