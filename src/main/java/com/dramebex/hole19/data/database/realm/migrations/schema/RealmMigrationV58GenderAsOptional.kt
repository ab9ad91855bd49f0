/*
 * Makes UserAccount's gender field nullable so an account can store no gender. Existing values are
 * left unchanged, and both data-migration hooks only delegate to the Migration defaults.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration
import io.realm.DynamicRealm
import io.realm.RealmSchema

class RealmMigrationV58GenderAsOptional : Migration {
    override val version: Long = 58L

    override fun executeSchemaMigration(schema: RealmSchema) {
        schema.get("UserAccount")!!.setNullable("gender", true)
    }

    override fun executeDataMigrationPreSchemaChanges(realm: DynamicRealm) {
        super.executeDataMigrationPreSchemaChanges(realm)
    }

    override fun executeDataMigrationPostSchemaChanges(realm: DynamicRealm) {
        super.executeDataMigrationPostSchemaChanges(realm)
    }
}
