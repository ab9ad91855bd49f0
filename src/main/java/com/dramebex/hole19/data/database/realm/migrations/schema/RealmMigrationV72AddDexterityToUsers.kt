/*
 * At version 72, adds a dexterityRaw string to UserAccount and a leftHandModeOn boolean to Round,
 * then sets that boolean to false on every existing Round.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration
import io.realm.DynamicRealm
import io.realm.RealmSchema

class RealmMigrationV72AddDexterityToUsers: Migration {
    override val version = 72L

    override fun executeDataMigrationPostSchemaChanges(realm: DynamicRealm) {
        super.executeDataMigrationPostSchemaChanges(realm)
    }

    override fun executeDataMigrationPreSchemaChanges(realm: DynamicRealm) {
        super.executeDataMigrationPreSchemaChanges(realm)
    }

    override fun executeSchemaMigration(schema: RealmSchema) {
        schema["UserAccount"]!!
            .addField("dexterityRaw", String::class.javaObjectType)

        // The field is a primitive boolean, so each existing Round needs a concrete value;
        // transform visits every stored Round and writes false.
        schema["Round"]!!
            .addField("leftHandModeOn", Boolean::class.javaPrimitiveType)
            .transform{
                it.set("leftHandModeOn", false)
            }
    }
}
