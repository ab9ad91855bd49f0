/*
 * Turns UserAccount's birthDate from a date into a yyyy-MM-dd string in four steps: it adds a
 * temporary stringBirthday field, fills it for each object, drops the old field and renames the
 * temporary one to birthDate.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration
import hole19.core.utils.DateUtils
import hole19.sharedLegacy.logging.Log
import io.realm.DynamicRealm
import io.realm.RealmSchema

class RealmMigrationV56BirthdayAsString : Migration {
    override val version: Long = 56L

    override fun executeSchemaMigration(schema: RealmSchema) {
        schema.get("UserAccount")!!
            .addField("stringBirthday", String::class.java).transform {
                if (it.getDate("birthDate") == null) {
                    it.setString("stringBirthday", null)
                } else {
                    val yyyyMMdd = "yyyy-MM-dd"
                    val birthdate = it.getDate("birthDate")
                    // birthdate was already null-checked above through its own getDate call.
                    val convertedDateStr = DateUtils.formatDate(date = birthdate!!, pattern = yyyyMMdd)
                    it.setString("stringBirthday", convertedDateStr)
                    Log.d("DateTag: Migration: ${convertedDateStr}")
                }
            }
            .removeField("birthDate")
            .renameField("stringBirthday", "birthDate")
    }

    override fun executeDataMigrationPreSchemaChanges(realm: DynamicRealm) {
        super.executeDataMigrationPreSchemaChanges(realm)
    }

    override fun executeDataMigrationPostSchemaChanges(realm: DynamicRealm) {
        super.executeDataMigrationPostSchemaChanges(realm)
    }
}
