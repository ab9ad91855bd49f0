/*
 * Migration 132 drops the leftHandModeOn field and its stored values from RoundRealm. The !!
 * throws if that class is missing from the schema.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration
import io.realm.RealmSchema

class RealmMigrationV132RemoveRoundLeftHandMode : Migration {
    override val version = 132L

    override fun executeSchemaMigration(schema: RealmSchema) {
        schema["RoundRealm"]!!.removeField("leftHandModeOn")
    }
}
