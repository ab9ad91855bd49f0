/*
 * Moves the schema to version 155 by adding a nullable int teamTotalStrokes field to the
 * RoundMetadataRealm class.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.data.database.realm.migrations.Migration;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RealmMigrationV155AddTeamTotalStrokesToRoundMetadata implements Migration {

    private final long version = 155L;

    @Override
    public long getVersion() {
        return version;
    }

    @Override
    public void executeSchemaMigration(@NotNull RealmSchema schema) {
        RealmObjectSchema roundMetadataRealm = schema.get("RoundMetadataRealm");

        // Making the int nullable lets a stored null stay distinct from a real total of 0 strokes.
        // No transform runs, so existing metadata rows get nothing written by this step.
        roundMetadataRealm
            .addField("teamTotalStrokes", int.class)
            .setNullable("teamTotalStrokes", true);
    }
}
