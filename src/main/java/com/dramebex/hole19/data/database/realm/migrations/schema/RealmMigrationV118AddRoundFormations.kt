/*
 * Creates the RoundFormationRealm class and links it from RoundRealm as a list, while renaming the
 * two team name fields on RoundRealm, for schema version 118.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmSchema

class RealmMigrationV118AddRoundFormations: Migration {
    override val version: Long = 118

    override fun executeSchemaMigration(schema: RealmSchema) {
        val formationRealmSchema = schema.create("RoundFormationRealm")
            .addField("creationToken", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
            .addField("position", Int::class.java)
            .addRealmListField("roundCreationTokens", String::class.java)

        // Existing rounds get an empty roundFormations list. The renames keep the stored team
        // names under the new field names.
        schema["RoundRealm"]!!
            .addRealmListField("roundFormations", formationRealmSchema)
            .renameField("teamAName", "teamACustomName")
            .renameField("teamBName", "teamBCustomName")
    }

    override fun executeDataMigrationPreSchemaChanges(realm: DynamicRealm) { super.executeDataMigrationPreSchemaChanges(realm) }
    override fun executeDataMigrationPostSchemaChanges(realm: DynamicRealm) { super.executeDataMigrationPostSchemaChanges(realm) }
}
