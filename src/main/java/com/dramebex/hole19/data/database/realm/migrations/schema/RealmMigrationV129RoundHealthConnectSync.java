/*
 * Adds a required boolean healthConnectSync column to RoundRealm and sets it to false on each
 * stored round.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.data.database.realm.migrations.Migration;

import io.realm.RealmSchema;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RealmMigrationV129RoundHealthConnectSync implements Migration {

    private final long version = 129;

    @Override
    public long getVersion() {
        return version;
    }

    @Override
    public void executeSchemaMigration(@NotNull RealmSchema schema) {

        schema.get("RoundRealm")
                .addField("healthConnectSync", boolean.class)
                .transform(object -> {
                    object.setBoolean("healthConnectSync", false);
                })
        ;
    }
}
