/*
 * Creates the GuestPlayerRealm class with a long id primary key, required name and gender strings,
 * an optional email, and a handicap typed by Float::class.java. That type is the primitive float
 * class, so handicap cannot hold null.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration

import io.realm.FieldAttribute
import io.realm.RealmSchema

class RealmMigrationV97AddGuestPlayerTable : Migration {
    override val version: Long = 97

    override fun executeSchemaMigration(schema: RealmSchema) {
        schema.create("GuestPlayerRealm")
            .addField("id", Long::class.java, FieldAttribute.PRIMARY_KEY)
            .addField("name", String::class.java, FieldAttribute.REQUIRED)
            .addField("email", String::class.java)
            .addField("handicap", Float::class.java)
            .addField("gender", String::class.java, FieldAttribute.REQUIRED)
    }
}
