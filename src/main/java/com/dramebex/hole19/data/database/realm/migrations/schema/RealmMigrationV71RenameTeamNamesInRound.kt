/*
 * Renames the Round class's teamBlueName and teamRedName fields to teamAName and teamBName at
 * version 71; the data steps only defer to the interface's defaults.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration
import io.realm.DynamicRealm
import io.realm.RealmSchema

class RealmMigrationV71RenameTeamNamesInRound: Migration {
    override val version = 71L

    override fun executeDataMigrationPostSchemaChanges(realm: DynamicRealm) {
        super.executeDataMigrationPostSchemaChanges(realm)
    }

    override fun executeDataMigrationPreSchemaChanges(realm: DynamicRealm) {
        super.executeDataMigrationPreSchemaChanges(realm)
    }

    override fun executeSchemaMigration(schema: RealmSchema) {
        // The !! throws if the schema has no Round class, which halts the migration.
        schema["Round"]!!
            .renameField("teamBlueName", "teamAName")
            .renameField("teamRedName", "teamBName")
    }
}
