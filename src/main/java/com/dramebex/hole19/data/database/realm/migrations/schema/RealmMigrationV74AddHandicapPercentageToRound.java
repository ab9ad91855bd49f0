/*
 * Adds an optional integer, handicapPercentage, to Round for version 74 and sets it to null on
 * every stored round. Older rounds therefore show no percentage instead of 0. The data hooks defer
 * to the Migration defaults.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.data.database.realm.migrations.Migration;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RealmMigrationV74AddHandicapPercentageToRound implements Migration {

    private final long version = 74L;


    @Override
    public void executeSchemaMigration(@NotNull RealmSchema schema) {
        RealmObjectSchema round = schema.get("Round");
        // An int field is required when it is first added. setNullable has to run first, or the
        // null written by the transform would be rejected.
        round.addField("handicapPercentage", int.class)
            .setNullable("handicapPercentage", true)
            .transform(obj -> {
                // Runs once for each Round already stored.
                obj.set("handicapPercentage", null);
            });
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
