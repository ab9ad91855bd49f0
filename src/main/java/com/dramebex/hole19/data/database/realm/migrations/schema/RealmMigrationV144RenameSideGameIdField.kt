/*
 * Migration 144 renames id to serverId in both side game classes, and each row keeps its value.
 * The !! throws if either class is missing.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration
import io.realm.RealmSchema

class RealmMigrationV144RenameSideGameIdField : Migration {
    override val version = 144L

    override fun executeSchemaMigration(schema: RealmSchema) {
        schema["SideGameRealm"]!!
            .renameField("id", "serverId")
        schema["SideGameTeamRealm"]!!
            .renameField("id", "serverId")
    }
}
