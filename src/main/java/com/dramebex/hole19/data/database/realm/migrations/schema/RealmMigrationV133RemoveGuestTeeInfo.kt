/*
 * Migration 133 removes the three last-tee fields from GuestPlayerRealm. The removals chain on one
 * object schema, and the !! throws if the class is missing.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration
import io.realm.RealmSchema

class RealmMigrationV133RemoveGuestTeeInfo : Migration {
    override val version = 133L

    override fun executeSchemaMigration(schema: RealmSchema) {
        schema["GuestPlayerRealm"]!!
            .removeField("lastTeeName")
            .removeField("lastTeeRanking")
            .removeField("lastTeeGender")
    }
}
