/*
 * At version 154, renames the ShotTrackerStrokeRealm class to TrackedShotRealm. It also renames
 * HoleRealm's shotTrackerStrokes field to trackedShots.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration
import io.realm.RealmSchema

internal class RealmMigrationV154ShotTrackerRename : Migration {

    override val version: Long = 154

    override fun executeSchemaMigration(schema: RealmSchema) {
        schema.rename("ShotTrackerStrokeRealm", "TrackedShotRealm")

        schema.get("HoleRealm")!!.run {
            renameField("shotTrackerStrokes", "trackedShots")
        }
    }
}
