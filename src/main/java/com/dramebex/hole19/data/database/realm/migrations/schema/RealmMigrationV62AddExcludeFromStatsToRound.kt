/*
 * Adds an excludeFromStats flag to Round and RoundMetadata and sets it on every existing object to
 * that object's match-play flag, so match-play rounds start out excluded from statistics.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration
import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.RealmSchema

class RealmMigrationV62AddExcludeFromStatsToRound : Migration {
    override val version: Long = 62L

    override fun executeSchemaMigration(schema: RealmSchema) {
        schema.get("Round")!!
            .addField("excludeFromStats", Boolean::class.java)
            .transform { obj ->
                addExcludeFromStats(obj, "isMatchplay")
            }

        schema.get("RoundMetadata")!!
            .addField("excludeFromStats", Boolean::class.java)
            .transform { obj ->
                addExcludeFromStats(obj, "isMatchPlay")
            }
    }

    /**
     * Copies the named boolean into excludeFromStats: true stays true and false stays false.
     */
    private fun addExcludeFromStats(obj: DynamicRealmObject, field: String) {
        if (obj.getBoolean(field)) {
            obj.set("excludeFromStats", true)
        } else {
            obj.set("excludeFromStats", false)
        }
    }

    override fun executeDataMigrationPreSchemaChanges(realm: DynamicRealm) {
        super.executeDataMigrationPreSchemaChanges(realm)
    }

    override fun executeDataMigrationPostSchemaChanges(realm: DynamicRealm) {
        super.executeDataMigrationPostSchemaChanges(realm)
    }
}
