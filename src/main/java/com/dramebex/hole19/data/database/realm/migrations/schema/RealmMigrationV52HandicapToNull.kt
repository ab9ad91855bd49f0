/*
 * Lets UserAccount and Buddy store a null handicap and turns each stored handicap of -1.0f into
 * null. Other values are kept as they are.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration
import io.realm.DynamicRealm
import io.realm.RealmSchema

class RealmMigrationV52HandicapToNull : Migration {
    override val version: Long = 52L

    override fun executeSchemaMigration(schema: RealmSchema) {
        // setNullable must come before transform, because writing null into a field that is still
        // required would fail.
        schema.get("UserAccount")!!
            .setNullable("handicap", true)
            .transform { obj ->
                val handicap: Float? = obj["handicap"] as Float?

                if (handicap == -1.0f) {
                    obj["handicap"] = null
                }
            }

        // Buddy gets exactly the same change as UserAccount.
        schema.get("Buddy")!!
            .setNullable("handicap", true)
            .transform { obj ->
                val handicap: Float? = obj["handicap"] as Float?

                if (handicap == -1.0f) {
                    obj["handicap"] = null
                }
            }
    }

    override fun executeDataMigrationPreSchemaChanges(realm: DynamicRealm) {
        super.executeDataMigrationPreSchemaChanges(realm)
    }

    override fun executeDataMigrationPostSchemaChanges(realm: DynamicRealm) {
        super.executeDataMigrationPostSchemaChanges(realm)
    }
}
