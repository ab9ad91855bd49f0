/*
 * Drops the distanceUnitIndex column from RoundRealm, together with whatever value each stored
 * round held there; the !! throws if RoundRealm is missing from the schema.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration
import io.realm.RealmObjectSchema
import io.realm.RealmSchema

class RealmMigrationV178RemoveRoundDistanceUnit : Migration {
    override val version = 178L

    override fun executeSchemaMigration(schema: RealmSchema) {
        val round: RealmObjectSchema = schema.get("RoundRealm")!!
        round.removeField("distanceUnitIndex")
    }
}
