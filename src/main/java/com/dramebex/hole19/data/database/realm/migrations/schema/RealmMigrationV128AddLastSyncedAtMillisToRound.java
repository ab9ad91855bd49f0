/*
 * Adds lastSyncedAtMillis to RoundRealm as a long column that may hold no value, and getVersion
 * reports 128.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.data.database.realm.migrations.Migration;

import io.realm.RealmSchema;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RealmMigrationV128AddLastSyncedAtMillisToRound implements Migration {

    private final long version = 128;

    @Override
    public long getVersion() {
        return version;
    }

    @Override
    public void executeSchemaMigration(@NotNull RealmSchema schema) {

        // addField with long.class creates a required column, so the setNullable call after it is
        // what lets a round store null instead of a number.
        schema.get("RoundRealm")
                .addField("lastSyncedAtMillis", long.class)
                .setNullable("lastSyncedAtMillis", true)

        ;
    }
}
