/*
 * Adds a putt-count field to the TrackedShotRealm schema and reports 158 as the version of this
 * step.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.data.database.realm.migrations.Migration;

import io.realm.RealmSchema;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RealmMigrationV158AddTrackedShotPutts implements Migration {
    public long getVersion() {
        return this.version;
    }

    private final long version = 158L;

    @Override
    public void executeSchemaMigration(@NotNull RealmSchema schema) {
        // addField with int.class creates a required column, and the chained setNullable call
        // turns it into a nullable one, so a shot's putt count can be left unset.
        schema.get("TrackedShotRealm")
                .addField("numberOfPutts", int.class)
                .setNullable("numberOfPutts", true);
    }

}
