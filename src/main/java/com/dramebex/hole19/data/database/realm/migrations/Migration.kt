/*
 * One versioned Realm migration step: the required schema change, plus optional data hooks named
 * for running before and after it.
 */
package com.dramebex.hole19.data.database.realm.migrations

import io.realm.DynamicRealm
import io.realm.RealmSchema

interface Migration {
    val version: Long

    fun executeDataMigrationPreSchemaChanges(dynamicRealm: DynamicRealm) { }

    @Throws(InterruptedException::class)
    fun executeSchemaMigration(schema: RealmSchema)

    fun executeDataMigrationPostSchemaChanges(dynamicRealm: DynamicRealm) { }
}
