package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration
import hole19.sharedLegacy.domain.models.RoundGameMode
import io.realm.RealmObjectSchema
import io.realm.RealmSchema

/**
 * Renames the Round's multiplayerGameModeSlug field to roundGameModeSlug.
 *
 * If there is no roundGameModeSlug value after the migration, set it to RoundGameMode.GENERAL_PLAY
 */
class RealmMigrationV172RoundGameMode : Migration {
    override val version = 172L

    override fun executeSchemaMigration(schema: RealmSchema) {
        val round: RealmObjectSchema = schema.get("RoundRealm")!!

        round
            .renameField("multiplayerGameModeSlug", "roundGameModeSlug")
            .setNullable("roundGameModeSlug", false)
            .transform {
                val gameModeSlug = it.getString("roundGameModeSlug")

                // Checks both null and empty, so every existing row gets the GENERAL_PLAY slug
                // whether the rename and non-null change left it null or empty. Rows that already
                // hold a slug keep it.
                if (gameModeSlug.isNullOrEmpty()) {
                    it.setString("roundGameModeSlug", RoundGameMode.GENERAL_PLAY.slug)
                }
            }
    }
}
