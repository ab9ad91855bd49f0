package com.dramebex.hole19.data.database.realm.migrations.schema

import com.dramebex.hole19.data.database.realm.migrations.Migration
import io.realm.DynamicRealm
import io.realm.RealmSchema

/**
 * Added support for custom aggregate scores in rounds. These scores include a custom
 * played_holes_category (say, played holes 1-9) and a custom (aggregate) total_strokes.
 *
 */
class RealmMigrationV63AddAggregateScoreFieldsToRound: Migration {
    override val version = 63L

    override fun executeDataMigrationPostSchemaChanges(realm: DynamicRealm) {
        super.executeDataMigrationPostSchemaChanges(realm)
    }

    override fun executeDataMigrationPreSchemaChanges(realm: DynamicRealm) {
        super.executeDataMigrationPreSchemaChanges(realm)
    }

    override fun executeSchemaMigration(schema: RealmSchema) {
        // Int::class.java adds a primitive int, which starts required, so existing rounds get 0.
        // setNullable then allows null, and transform replaces those zeros with null.
        schema["Round"]!!
            .addField("customTotalStrokes", Int::class.java)
            .addField("customPlayedHolesCategoryRaw", String::class.java)
            .setNullable("customTotalStrokes", true)
            .transform { round -> // default customTotalStrokes to null
                round.set("customTotalStrokes", null)
            }

        // RoundMetadata gets only the strokes field, with the same null default for existing rows.
        schema["RoundMetadata"]!!
            .addField("customTotalStrokes", Int::class.java)
            .setNullable("customTotalStrokes", true)
            .transform { round ->
                round.set("customTotalStrokes", null)
            }
    }

}
