/*
 * Empties the Post and PostsBundle tables and then reshapes them. Post drops its user, course and
 * reach fields, gains facility and course-path strings, and is keyed by id. PostsBundle's
 * userServerId is recreated as a required String primary key.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration

import io.realm.RealmSchema

class RealmMigrationV82MigratePostToFacility : Migration {
    override val version: Long = 82

    override fun executeSchemaMigration(schema: RealmSchema) {
        // All Post rows are deleted before the fields change, so the new id primary key never has
        // to check old rows for duplicate or missing values.
        schema["Post"]!!
            .transform { obj ->
                obj.deleteFromRealm()
            }
            .removeField("compoundKey") // we changed its primary key
            .removeField("userId")
            .removeField("courseId")
            .removeField("courseName")
            .removeField("reachUserId")
            .removeField("reachCountryCode")
            .removeField("reachUserAge")
            .removeField("reachUserGender")
            .addField("facilityId", String::class.java)
            .addField("facilityName", String::class.java)
            .addField("coursePublicId", String::class.java)
            .addField("coursePathName", String::class.java)
            .addPrimaryKey("id")

        // This follows the same order as Post: delete the rows, drop the old column, then re-add
        // it as required before it becomes the key.
        schema["PostsBundle"]!!
            .transform { obj ->
                obj.deleteFromRealm()
            }
            .removeField("userServerId") // we changed its primary key
            .addField("userServerId", String::class.java).setRequired("userServerId", true)
            .addPrimaryKey("userServerId")
    }
}
