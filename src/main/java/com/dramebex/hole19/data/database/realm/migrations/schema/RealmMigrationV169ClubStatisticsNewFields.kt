/*
 * At version 169, renames ClubStatisticRealm's name field to abbreviation, then adds a required
 * name string and a totalStrokes int. The rename must come first so that the name "name" is free
 * for the new field.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration
import io.realm.FieldAttribute
import io.realm.RealmSchema

class RealmMigrationV169ClubStatisticsNewFields : Migration {

    override val version: Long = 169

    override fun executeSchemaMigration(schema: RealmSchema) {
        schema.get("ClubStatisticRealm")!!
            .renameField("name", "abbreviation")
            .addField("name", String::class.java, FieldAttribute.REQUIRED)
            .addField("totalStrokes", Int::class.java)
    }
}
