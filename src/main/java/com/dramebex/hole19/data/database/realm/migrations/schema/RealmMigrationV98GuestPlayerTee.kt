/*
 * Reworks the GuestPlayerRealm class created in V97. It discards gender along with its stored
 * values, adds a required lastTeeName, and adds an optional lastTeeGender string and a
 * lastTeeRanking of the primitive int type.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration

import io.realm.RealmSchema

class RealmMigrationV98GuestPlayerTee : Migration {
    override val version: Long = 98

    override fun executeSchemaMigration(schema: RealmSchema) {
        schema.get("GuestPlayerRealm")!!
            .removeField("gender")
            .addField("lastTeeName", String::class.java).setRequired("lastTeeName", true)
            .addField("lastTeeGender", String::class.java)
            .addField("lastTeeRanking", Int::class.java)
    }
}
