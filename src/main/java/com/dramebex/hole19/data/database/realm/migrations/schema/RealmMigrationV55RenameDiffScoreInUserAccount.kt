/*
 * Renames UserAccount's diffScore field to showRoundScore, keeping each object's stored value
 * under the new name. Both data-migration hooks only delegate to the Migration defaults.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration
import io.realm.DynamicRealm
import io.realm.RealmSchema

class RealmMigrationV55RenameDiffScoreInUserAccount : Migration {
    override val version: Long = 55L

    override fun executeSchemaMigration(schema: RealmSchema) {
        schema.get("UserAccount")!!
            .renameField("diffScore", "showRoundScore")
    }

    override fun executeDataMigrationPreSchemaChanges(realm: DynamicRealm) {
        super.executeDataMigrationPreSchemaChanges(realm)
    }

    override fun executeDataMigrationPostSchemaChanges(realm: DynamicRealm) {
        super.executeDataMigrationPostSchemaChanges(realm)
    }
}
