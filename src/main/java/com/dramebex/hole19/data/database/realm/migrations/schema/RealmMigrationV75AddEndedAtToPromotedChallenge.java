/*
 * Adds a long field, endedAt, and a boolean field, hasBeenSeen, to PromotedChallenge for version
 * 75, chained on one object schema. No transform runs, so this class writes no explicit values for
 * existing challenges. The data hooks defer to the Migration defaults.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.data.database.realm.migrations.Migration;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RealmMigrationV75AddEndedAtToPromotedChallenge implements Migration {

    private final long version = 75L;


    @Override
    public void executeSchemaMigration(@NotNull RealmSchema schema) {

        RealmObjectSchema challenge = schema.get("PromotedChallenge");
        // Both fields are primitive types and setNullable is never called, so both stay required.
        challenge
            .addField("endedAt", long.class)
            .addField("hasBeenSeen", boolean.class);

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
