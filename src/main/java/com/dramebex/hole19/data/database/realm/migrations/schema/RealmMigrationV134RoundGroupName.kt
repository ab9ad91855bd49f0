/*
 * Migration 134 adds a roundGroupName string to both RoundRealm and RoundMetadataRealm. Neither
 * field is marked REQUIRED, so existing rows hold null for it.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration
import io.realm.RealmSchema

class RealmMigrationV134RoundGroupName : Migration {
    override val version = 134L

    override fun executeSchemaMigration(schema: RealmSchema) {
        schema["RoundRealm"]!!
            .addField("roundGroupName", String::class.java)

        schema["RoundMetadataRealm"]!!
            .addField("roundGroupName", String::class.java)
    }
}
