/*
 * Deletes the referrerCampaignId column from UserAccountRealm, together with its stored values;
 * the !! on get throws if UserAccountRealm is not in the schema.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration
import io.realm.RealmObjectSchema
import io.realm.RealmSchema

class RealmMigrationV183RemoveReferrerCampaignIdFromUserAccount : Migration {
    override val version = 183L

    override fun executeSchemaMigration(schema: RealmSchema) {
        val userAccount: RealmObjectSchema = schema.get("UserAccountRealm")!!
        userAccount.removeField("referrerCampaignId")
    }
}
