/*
 * Adds a String field, multiplayerGameModeSlug, to Round for version 68 and fills in no values for
 * existing rounds. The data hooks do nothing beyond the Migration defaults.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.data.database.realm.migrations.Migration;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RealmMigrationV68AddMultiplayerGameModeToRound implements Migration {

    private final long version = 68L;

    @Override
    public void executeSchemaMigration(@NotNull RealmSchema schema) {
        RealmObjectSchema round = schema.get("Round");
        // Nothing is written to the new column, so rounds stored earlier have no slug. Code that
        // reads this field should expect it to be missing.
        round.addField("multiplayerGameModeSlug", String.class);
    }

    @Override
    public void executeDataMigrationPostSchemaChanges(@NotNull DynamicRealm realm) {
        Migration.super.executeDataMigrationPostSchemaChanges(realm);
    }

    @Override
    public void executeDataMigrationPreSchemaChanges(@NotNull DynamicRealm realm) {
        Migration.super.executeDataMigrationPreSchemaChanges(realm);
    }

    @Override
    public long getVersion() {
        return version;
    }
}
