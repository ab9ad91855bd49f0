/*
 * Updates the shot tracker stroke schema to version 151. It renames the four start and end
 * coordinate fields in one chain. It then makes lieRaw nullable and rewrites each existing empty
 * lieRaw to null.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration
import io.realm.RealmSchema

internal class RealmMigrationV151ShotTrackerStrokeFieldsRename : Migration {

    override val version: Long = 151

    override fun executeSchemaMigration(schema: RealmSchema) {
        schema.get("ShotTrackerStrokeRealm")!!
            .renameField("startingLatitude", "startLatitude")
            .renameField("startingLongitude", "startLongitude")
            .renameField("endingLatitude", "endLatitude")
            .renameField("endingLongitude", "endLongitude")
            .apply {
                // This has to come before the transform, because the transform writes null into
                // lieRaw.
                setNullable("lieRaw", true)
                // Empty lie values are stored as null from now on
                transform { obj ->
                    if (obj.getString("lieRaw")?.isEmpty() == true) {
                        obj.setString("lieRaw", null)
                    }
                }
            }
    }
}
