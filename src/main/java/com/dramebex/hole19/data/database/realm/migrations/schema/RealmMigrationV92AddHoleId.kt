/*
 * Adds a nullable uuId string to Hole and a holeId string to Note, with existing rows getting
 * null. Both classes must already exist, or the !! throws and the migration fails.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration

import io.realm.RealmSchema

class RealmMigrationV92AddHoleId : Migration {
    override val version: Long = 92

    override fun executeSchemaMigration(schema: RealmSchema) {
        schema.apply {
            get("Hole")!!
                .addField("uuId", String::class.java)
            get("Note")!!
                .addField("holeId", String::class.java)
        }
    }
}
