/*
 * Removes the sequential courseId and courseVersionId columns from Round, RoundMetadata and Note.
 * It then deletes every row that lacks the public ids that replace them. Round and RoundMetadata
 * have both public ids made non-nullable afterwards. Note keeps coursePublicId nullable and drops
 * only rows missing it.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration

import io.realm.RealmSchema

class RealmMigrationV94DropCourseSequentialIds : Migration {
    override val version: Long = 94

    override fun executeSchemaMigration(schema: RealmSchema) {
        schema["Round"]!!
            .removeField("courseId")
            .removeField("courseVersionId")
            .transform { obj ->
                val coursePublicId = obj.get("coursePublicId") as CharSequence?
                val courseVersionPublicId = obj.get("courseVersionPublicId") as CharSequence?
                if (coursePublicId.isNullOrEmpty() || courseVersionPublicId.isNullOrEmpty()) {
                    // isNullOrEmpty treats "" like null. A Round with coursePublicId "" and
                    // courseVersionPublicId "v1" is therefore deleted, and only rows holding both
                    // ids reach the non-null columns set below.
                    obj.deleteFromRealm()
                }
            }
            .setNullable("coursePublicId", false)
            .setNullable("courseVersionPublicId", false)
        schema["RoundMetadata"]!!
            .removeField("courseId")
            .removeField("courseVersionId")
            .transform { obj ->
                val coursePublicId = obj.get("coursePublicId") as CharSequence?
                val courseVersionPublicId = obj.get("courseVersionPublicId") as CharSequence?
                if (coursePublicId.isNullOrEmpty() || courseVersionPublicId.isNullOrEmpty()) {
                    // This is the same rule as for Round. Deleting first means no null or empty id
                    // is left when the two columns lose nullability.
                    obj.deleteFromRealm()
                }
            }
            .setNullable("coursePublicId", false)
            .setNullable("courseVersionPublicId", false)
        schema["Note"]!!
            .removeField("courseId")
            .transform { obj ->
                val coursePublicId = obj.get("coursePublicId") as CharSequence?
                if (coursePublicId.isNullOrEmpty()) {
                    // Note checks only coursePublicId; Note has no version id column to test.
                    obj.deleteFromRealm()
                }
            }
    }
}
