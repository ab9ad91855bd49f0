/*
 * Adds one nullable String column, endedAt, to MultiplayerRoundRealm, and getVersion reports 122.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.data.database.realm.migrations.Migration;

import io.realm.RealmSchema;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RealmMigrationV122AddEndedAtToMultiplayerRound implements Migration {

    private final long version = 122;

    @Override
    public void executeSchemaMigration(@NotNull RealmSchema schema) {
        // The column holds text rather than a date type, and no transform fills it, so existing
        // rounds keep null here.
        schema.get("MultiplayerRoundRealm")
                .addField("endedAt", String.class)

        ;
    }

    @Override
    public long getVersion() {
        return version;
    }
}
