/*
 * Schema migration to version 103 that removes two fields from Buddy and renames it and ten other
 * classes, mostly by adding a Realm suffix, without transforming any rows. The data hooks only
 * defer to the Migration defaults.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration
import io.realm.DynamicRealm
import io.realm.RealmSchema

class RealmMigrationV103 : Migration {
    override val version: Long = 103

    @Suppress("EmptyFunctionBlock")
    override fun executeDataMigrationPreSchemaChanges(realm: DynamicRealm) {
        super.executeDataMigrationPreSchemaChanges(realm)
    }

    override fun executeDataMigrationPostSchemaChanges(realm: DynamicRealm) {
        super.executeDataMigrationPostSchemaChanges(realm)
    }

    override fun executeSchemaMigration(schema: RealmSchema) {
        // Unlike version 102, this step needs Buddy to exist: the !! throws if the class is
        // absent.
        val buddyRealm = schema.get("Buddy")!!
        buddyRealm
            .removeField("teeName")
            .removeField("playingHandicap")
        // Later migrations look classes up by these new names; version 104 removes four of them by
        // the names given here.
        schema.rename("Buddy", "RoundPlayerRealm")
        schema.rename("AdvancedStatistics", "AdvancedStatisticsRealm")
        schema.rename("LocalAdvancedStatsGroups", "LocalAdvancedStatsGroupsRealm")
        schema.rename("LocalAdvancedStatsSubGroup", "LocalAdvancedStatsSubGroupRealm")
        schema.rename("PostsBundle", "PostsBundleEntity")
        schema.rename("LocalAdvancedStatsTrendChartData", "LocalAdvancedStatsTrendChartDataRealm")
        schema.rename("Mention", "MentionRealm")
        schema.rename("Note", "NoteRealm")
        schema.rename("ShotTrackerStroke", "ShotTrackerStrokeRealm")
        schema.rename("MultiplayerRound", "MultiplayerRoundRealm")
        schema.rename("Post", "PostRealm")
    }
}
