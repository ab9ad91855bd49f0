/*
 * Schema migration to version 104 that deletes the four advanced-statistics classes, using the
 * names given in version 103, and drops the highlights field from UserAccount.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration
import io.realm.DynamicRealm
import io.realm.RealmSchema

class RealmMigrationV104RemoveAdvancedStatistics : Migration {
    override val version: Long = 104

    override fun executeDataMigrationPreSchemaChanges(realm: DynamicRealm) {
        super.executeDataMigrationPreSchemaChanges(realm)
    }

    override fun executeDataMigrationPostSchemaChanges(realm: DynamicRealm) {
        super.executeDataMigrationPostSchemaChanges(realm)
    }

    override fun executeSchemaMigration(schema: RealmSchema) {
        schema.remove("AdvancedStatisticsRealm")
        schema.remove("LocalAdvancedStatsGroupsRealm")
        schema.remove("LocalAdvancedStatsSubGroupRealm")
        schema.remove("LocalAdvancedStatsTrendChartDataRealm")
        // Only UserAccount is null-checked, so this step is skipped when that class is missing.
        schema.get("UserAccount")?.removeField("highlights")
    }
}
