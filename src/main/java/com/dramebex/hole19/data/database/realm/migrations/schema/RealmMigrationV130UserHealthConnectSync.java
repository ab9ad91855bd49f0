/*
 * Adds a required boolean healthConnectSync to UserAccountRealm, sets it to false on each stored
 * account, then renames trackedFitnessData to trackFitnessData.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.data.database.realm.migrations.Migration;

import io.realm.RealmSchema;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RealmMigrationV130UserHealthConnectSync implements Migration {

    private final long version = 130;

    @Override
    public long getVersion() {
        return version;
    }

    @Override
    public void executeSchemaMigration(@NotNull RealmSchema schema) {

        // renameField keeps the stored values under the new name; it needs trackedFitnessData
        // present and trackFitnessData unused, or the migration fails.
        schema.get("UserAccountRealm")
                .addField("healthConnectSync", boolean.class)
                .transform(object -> {
                    object.setBoolean("healthConnectSync", false);
                })
                .renameField("trackedFitnessData", "trackFitnessData")
        ;
    }
}
