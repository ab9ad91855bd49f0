/*
 * At version 80, marks existing fields on CourseProfile, GolfClub, Post, Round, RoundMetadata,
 * ShotTrackerStroke and UserAccount as required, so those fields no longer accept null.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration
import io.realm.DynamicRealm
import io.realm.RealmSchema

class RealmMigrationV80AddRequiredFields: Migration {
    override val version = 80L

    override fun executeDataMigrationPostSchemaChanges(realm: DynamicRealm) {
        super.executeDataMigrationPostSchemaChanges(realm)
    }

    override fun executeDataMigrationPreSchemaChanges(realm: DynamicRealm) {
        super.executeDataMigrationPreSchemaChanges(realm)
    }

    override fun executeSchemaMigration(schema: RealmSchema) {
        // Each lookup uses !!, so a missing class throws and aborts the migration; setRequired
        // likewise expects the named field to already exist on that class.
        schema["CourseProfile"]!!
            .setRequired("webUrl", true)

        schema["GolfClub"]!!.setRequired("clubTypeRaw", true)
        schema["Post"]!!
            .setRequired("userPremiumLevelRaw", true)
            .setRequired("inputModeRaw", true)
        schema["Round"]!!.setRequired("inputModeRaw", true)
        schema["RoundMetadata"]!!.setRequired("inputModeRaw", true)
        schema["ShotTrackerStroke"]!!.setRequired("lieRaw", true)
        schema["UserAccount"]!!
            .setRequired("distanceUnitRaw", true)
            .setRequired("handicapSystemRaw", true)
            .setRequired("adsTypeRaw", true)
    }
}
