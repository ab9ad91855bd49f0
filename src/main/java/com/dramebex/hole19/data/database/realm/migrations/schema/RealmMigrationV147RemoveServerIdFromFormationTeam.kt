/*
 * Migration 147 drops serverId from RoundFormationTeamRealm. The ?. call skips this step when that
 * class is not in the schema.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration
import io.realm.RealmSchema

class RealmMigrationV147RemoveServerIdFromFormationTeam : Migration {
    override val version = 147L

    override fun executeSchemaMigration(schema: RealmSchema) {
        schema["RoundFormationTeamRealm"]
            ?.removeField("serverId")
    }
}
