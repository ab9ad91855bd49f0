/*
 * Adds two String fields, teamBlueName and teamRedName, to Round for version 69. Unlike the other
 * migrations here, it returns its version as a literal instead of keeping it in a field. The data
 * hooks defer to the Migration defaults.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.data.database.realm.migrations.Migration;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RealmMigrationV69AddTeamNamesToRound implements Migration {

    @Override
    public long getVersion() {
        return 69L;
    }

    @Override
    public void executeSchemaMigration(@NotNull RealmSchema schema) {
        RealmObjectSchema round = schema.get("Round");
        // addField returns the same object schema, which lets both fields be added in one chain.
        // Neither field is filled in for existing rounds.
        round.addField("teamBlueName", String.class)
            .addField("teamRedName", String.class);
    }

    @Override
    public void executeDataMigrationPostSchemaChanges(@NotNull DynamicRealm realm) {
        Migration.super.executeDataMigrationPostSchemaChanges(realm);
    }

    @Override
    public void executeDataMigrationPreSchemaChanges(@NotNull DynamicRealm realm) {
        Migration.super.executeDataMigrationPreSchemaChanges(realm);
    }
}
