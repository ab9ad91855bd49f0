/*
 * Renames PostRealm's userPremiumLevelRaw field to userPremiumTierRaw; renameField keeps each
 * row's stored value under the new name, so no data step is needed.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration
import io.realm.RealmObjectSchema
import io.realm.RealmSchema

class RealmMigrationV184RenamePostPremiumLevelRawField : Migration {
    override val version = 184L

    override fun executeSchemaMigration(schema: RealmSchema) {
        val post: RealmObjectSchema = schema.get("PostRealm")!!

        post
            .renameField("userPremiumLevelRaw", "userPremiumTierRaw")
    }
}
