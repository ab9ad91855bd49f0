/*
 * Adds a roundsPlayed integer field to the UserAccount schema; getVersion reports 87.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.data.database.realm.migrations.Migration;

import io.realm.RealmSchema;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RealmMigrationV87AddRoundsPlayedToUserAccount implements Migration {

    private final long version = 87;

    @Override
    public void executeSchemaMigration(@NotNull RealmSchema schema) {
        // Integer.TYPE makes the field required, so without a transform existing accounts take
        // Realm's default of 0 rather than null.
        schema.get("UserAccount")
            .addField("roundsPlayed", Integer.TYPE);
    }

    @Override
    public long getVersion() {
        return version;
    }
}
