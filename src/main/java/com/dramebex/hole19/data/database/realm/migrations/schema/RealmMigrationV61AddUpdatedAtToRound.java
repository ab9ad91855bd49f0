/*
 * Adds a required long field, updatedAt, to the Round schema for version 61 and writes 0 into it
 * for every Round already stored. Only the schema step does any work. The two data hooks pass
 * straight through to the Migration interface defaults.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.data.database.realm.migrations.Migration;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RealmMigrationV61AddUpdatedAtToRound implements Migration {

    private final long version = 61L;

    @Override
    public void executeSchemaMigration(@NotNull RealmSchema schema) {
        RealmObjectSchema round = schema.get("Round");

        // The transform runs once for each existing Round. Rounds stored before this migration
        // therefore start with updatedAt equal to 0, not a real time.
        round.addField("updatedAt", long.class)
            .transform(obj -> obj.set("updatedAt", 0));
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
