/*
 * Removes isPremium from PostRealm at version 170, which discards its stored values. The !! throws
 * if PostRealm is missing.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration
import io.realm.RealmSchema

internal class RealmMigrationV170RemovePostIsPremium : Migration {

    override val version: Long = 170

    override fun executeSchemaMigration(schema: RealmSchema) {
        schema
            .get("PostRealm")!!
            .removeField("isPremium")
    }
}
