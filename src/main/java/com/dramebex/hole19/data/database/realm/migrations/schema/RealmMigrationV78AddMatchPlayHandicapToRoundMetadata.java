/*
 * Adds an optional integer matchPlayHandicap field to the RoundMetadata schema and sets it to null
 * on every existing RoundMetadata row; getVersion reports 78.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.data.database.realm.migrations.Migration;

import io.realm.RealmSchema;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RealmMigrationV78AddMatchPlayHandicapToRoundMetadata implements Migration {

    private final long version = 78;

    @Override
    public void executeSchemaMigration(@NotNull RealmSchema schema) {
        // Integer.TYPE creates a required int, so setNullable must run before transform; otherwise
        // the null written to each row could not be stored.
        schema.get("RoundMetadata")
            .addField("matchPlayHandicap", Integer.TYPE)
            .setNullable("matchPlayHandicap", true)
            .transform(object -> object.set("matchPlayHandicap", null));
    }

    @Override
    public long getVersion() {
        return version;
    }
}
