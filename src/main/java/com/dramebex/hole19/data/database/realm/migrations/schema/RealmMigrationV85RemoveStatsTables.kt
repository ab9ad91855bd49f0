/*
 * Drops five stats and profile tables from the schema. It hands the schema and each class name,
 * one call per table, to the removeSafe helper in the companion Kt file.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration

import io.realm.RealmSchema

class RealmMigrationV85RemoveStatsTables : Migration {
    override val version: Long = 85

    override fun executeSchemaMigration(schema: RealmSchema) {
        RealmMigrationV85RemoveStatsTablesKt.removeSafe(schema, "UserCourseStats")
        RealmMigrationV85RemoveStatsTablesKt.removeSafe(schema, "UserHoleStats")
        RealmMigrationV85RemoveStatsTablesKt.removeSafe(schema, "CourseStats")
        RealmMigrationV85RemoveStatsTablesKt.removeSafe(schema, "HoleStats")
        RealmMigrationV85RemoveStatsTablesKt.removeSafe(schema, "CourseProfile")
    }
}
