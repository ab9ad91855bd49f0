/*
 * Removes teeName, localId and isPremium from UserAccountRealm at version 166. Their stored values
 * are dropped for every account.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration
import io.realm.RealmSchema

internal class RealmMigrationV166UserAccountCleanup : Migration {

    override val version: Long = 166

    override fun executeSchemaMigration(schema: RealmSchema) {
        schema.get("UserAccountRealm")!!
            .removeField("teeName")
            .removeField("localId")
            .removeField("isPremium")
    }
}
