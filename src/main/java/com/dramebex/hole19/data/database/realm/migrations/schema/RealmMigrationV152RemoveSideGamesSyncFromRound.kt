/*
 * Drops areSideGamesSyncedToServer from RoundRealm at version 152. The !! throws if the schema has
 * no RoundRealm class.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration
import io.realm.RealmSchema

class RealmMigrationV152RemoveSideGamesSyncFromRound : Migration {

    override val version: Long = 152

    override fun executeSchemaMigration(schema: RealmSchema) {
        schema
            .get("RoundRealm")!!
            .removeField("areSideGamesSyncedToServer")
    }
}
