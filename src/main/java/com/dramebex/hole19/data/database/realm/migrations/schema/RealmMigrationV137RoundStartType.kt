/*
 * Migration 137 renames RoundRealm's roundGroupStatus to roundGroupStatusRaw. It then gives both
 * RoundRealm and RoundMetadataRealm a required startTypeRaw string, filled in for every existing
 * row from that row's scheduledTo.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration
import io.realm.FieldAttribute
import io.realm.RealmSchema

class RealmMigrationV137RoundStartType : Migration {
    override val version = 137L

    override fun executeSchemaMigration(schema: RealmSchema) {
        // renameField returns the same object schema, so the calls chained onto it below still act
        // on RoundRealm.
        val oldGroupStatus = schema["RoundRealm"]!!.renameField("roundGroupStatus", "roundGroupStatusRaw")
        oldGroupStatus
            .addField("startTypeRaw", String::class.java, FieldAttribute.REQUIRED)
            .transform { realmObject ->
                realmObject.setString("startTypeRaw", if (realmObject.getString("scheduledTo") != null) START_TYPE_FUTURE else START_TYPE_NOW)
            }

        // RoundMetadataRealm rows are filled in by the same rule as RoundRealm rows.
        schema["RoundMetadataRealm"]!!
            .addField("startTypeRaw", String::class.java, FieldAttribute.REQUIRED)
            .transform { realmObject ->
                realmObject.setString("startTypeRaw", if (realmObject.getString("scheduledTo") != null) START_TYPE_FUTURE else START_TYPE_NOW)
            }
    }

    /**
     * These are the raw strings written into startTypeRaw.
     */
    companion object {
        private const val START_TYPE_NOW = "now"
        private const val START_TYPE_FUTURE = "future"
    }
}
