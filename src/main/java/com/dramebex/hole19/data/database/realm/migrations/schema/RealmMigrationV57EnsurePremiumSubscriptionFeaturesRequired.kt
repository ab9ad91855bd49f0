/*
 * Makes the features list of UserPremiumSubscription required, but changes the schema only when
 * features is not required yet. Running it against a schema where features is already required
 * therefore changes nothing.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration
import io.realm.DynamicRealm
import io.realm.RealmSchema

class RealmMigrationV57EnsurePremiumSubscriptionFeaturesRequired : Migration {
    override val version: Long = 57L

    override fun executeSchemaMigration(schema: RealmSchema) {
        if (!schema.get("UserPremiumSubscription")!!.isRequired("features")) {
            schema.get("UserPremiumSubscription")!!
                .transform { obj -> obj.getList("features", String::class.java) } // reads each object's features list before the field is made required
                .setRequired("features", true)
        }
    }

    override fun executeDataMigrationPreSchemaChanges(realm: DynamicRealm) {
        super.executeDataMigrationPreSchemaChanges(realm)
    }

    override fun executeDataMigrationPostSchemaChanges(realm: DynamicRealm) {
        super.executeDataMigrationPostSchemaChanges(realm)
    }
}
