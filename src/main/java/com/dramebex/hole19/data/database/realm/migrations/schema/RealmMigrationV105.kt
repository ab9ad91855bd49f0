/*
 * Moves the stored schema to version 105 by dropping one field of UserAccount and giving a fixed
 * set of model classes the "Realm" suffix in their class names. The data-migration hooks only call
 * the Migration defaults.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration
import io.realm.DynamicRealm
import io.realm.RealmSchema

class RealmMigrationV105: Migration {
    override val version: Long = 105

    override fun executeSchemaMigration(schema: RealmSchema) {
        schema["UserAccount"]!!.removeField("details")

        schema.rename("AdvancedInputData", "AdvancedInputDataRealm")
        schema.rename("AdvancedInputStroke", "AdvancedInputStrokeRealm")
        schema.rename("ClubStatistic", "ClubStatisticRealm")
        schema.rename("Hole", "HoleRealm")
        schema.rename("InputData", "InputDataRealm")
        schema.rename("MatchPlayTeamPostCacheData", "MatchPlayTeamPostCacheDataRealm")
        schema.rename("MatchPlayPlayerPostCacheData", "MatchPlayPlayerPostCacheDataRealm")
        // This is the only conditional rename. A database without this class skips it, while every
        // other rename here expects its class to exist.
        if (schema.contains("PromotedChallenge")) schema.rename("PromotedChallenge", "PromotedChallengeRealm")
        schema.rename("Round", "RoundRealm")
        schema.rename("RoundMetadata", "RoundMetadataRealm")
        schema.rename("RoundTee", "RoundTeeRealm")
        schema.rename("SimpleInputData", "SimpleInputDataRealm")

        schema.rename("UserAccount", "UserAccountRealm")
        schema.rename("UserPremiumSubscription", "UserPremiumSubscriptionRealm")
    }

    override fun executeDataMigrationPreSchemaChanges(realm: DynamicRealm) { super.executeDataMigrationPreSchemaChanges(realm) }
    override fun executeDataMigrationPostSchemaChanges(realm: DynamicRealm) { super.executeDataMigrationPostSchemaChanges(realm) }
}
