/*
 * Adds an endedAt string field to the RoundMetadata schema and reports version 86; rows stored
 * before this step hold no value for it.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.data.database.realm.migrations.Migration;

import io.realm.RealmSchema;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RealmMigrationV86AddEndedAtToRoundMetadata implements Migration {

    private final long version = 86;

    @Override
    public void executeSchemaMigration(@NotNull RealmSchema schema) {
        // As a String the field is nullable by default, so no setNullable call or transform is
        // needed.
        schema.get("RoundMetadata")
            .addField("endedAt", String.class);
    }

    @Override
    public long getVersion() {
        return version;
    }
}
