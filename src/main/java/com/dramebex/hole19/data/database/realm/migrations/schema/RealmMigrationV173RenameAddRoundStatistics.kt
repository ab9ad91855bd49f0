/*
 * Reshapes RoundMetadataRealm by dropping and re-adding two integer hole counters, then appending
 * more integer statistics fields. All of these are required primitives, so existing rows get 0 in
 * each of them, except totalOfPlayers.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration
import io.realm.RealmObjectSchema
import io.realm.RealmSchema

class RealmMigrationV173RenameAddRoundStatistics : Migration {
    override val version = 173L

    override fun executeSchemaMigration(schema: RealmSchema) {
        val roundMetadata: RealmObjectSchema = schema.get("RoundMetadataRealm")!!

        // Removing and then re-adding totalHoles2Bogey and totalHolesEagle throws away their
        // stored values, so every existing row reads 0 for both.
        roundMetadata
            .removeField("totalHoles2Bogey")
            .removeField("totalHolesEagle")
            .addField("totalHolesEagle", Int::class.javaPrimitiveType!!)
            .addField("totalHoles2Bogey", Int::class.javaPrimitiveType!!)
            .addField("total1PuttHoles", Int::class.javaPrimitiveType!!)
            .addField("total2PuttHoles", Int::class.javaPrimitiveType!!)
            .addField("total3PuttHoles", Int::class.javaPrimitiveType!!)
            .addField("totalOfPlayers", Int::class.javaPrimitiveType!!)
            .transform {
                // Runs on each existing row right after totalOfPlayers is added, so old metadata
                // counts 1 player instead of 0; fields added later in the chain stay 0.
                it.set("totalOfPlayers", 1)
            }
            .addField("totalParOfPlayedHoles", Int::class.javaPrimitiveType!!)
            .addField("totalOfPenalties", Int::class.javaPrimitiveType!!)
            .addField("totalHolesAlbatrossOrBetter", Int::class.javaPrimitiveType!!)
            .addField("totalHoles3BogeyOrWorse", Int::class.javaPrimitiveType!!)
    }
}
