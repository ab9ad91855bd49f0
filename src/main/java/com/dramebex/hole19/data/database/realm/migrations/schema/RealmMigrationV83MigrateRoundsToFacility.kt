/*
 * Adds five nullable string fields for facility and public course ids to RoundMetadata, and drops
 * matchPlayHandicap from it. Existing rows hold null in every new field.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration

import io.realm.RealmSchema

class RealmMigrationV83MigrateRoundsToFacility : Migration {
    override val version: Long = 83

    override fun executeSchemaMigration(schema: RealmSchema) {
        schema["RoundMetadata"]!!
            .addField("facilityId", String::class.java)
            .addField("coursePublicId", String::class.java)
            .addField("courseVersionPublicId", String::class.java)
            .addField("facilityName", String::class.java)
            .addField("coursePathName", String::class.java)
            .removeField("matchPlayHandicap")

        // Round gets only the two public ids. The facility name and course path stay on
        // RoundMetadata.
        schema["Round"]!!
            .addField("coursePublicId", String::class.java)
            .addField("courseVersionPublicId", String::class.java)
    }
}
