/*
 * Removes shareId from PostRealm at version 156. The !! throws before any change if the schema has
 * no PostRealm.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration
import io.realm.RealmSchema

internal class RealmMigrationV156RemovePostShareId : Migration {

    override val version: Long = 156

    override fun executeSchemaMigration(schema: RealmSchema) {
        schema
            .get("PostRealm")!!
            .removeField("shareId")
    }
}
