/*
 * Adds a required boolean areFormationsSyncedToServer to RoundRealm and sets it to false on every
 * existing round through a transform.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.data.database.realm.migrations.Migration;

import io.realm.RealmSchema;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RealmMigrationV126RoundFormationsSync implements Migration {

    private final long version = 126;

    @Override
    public long getVersion() {
        return version;
    }

    @Override
    public void executeSchemaMigration(@NotNull RealmSchema schema) {

        // The transform walks every stored RoundRealm object during the migration, so its cost
        // grows with the number of rounds, and it depends on the addField just before it.
        schema.get("RoundRealm")
                .addField("areFormationsSyncedToServer", boolean.class)
                .transform(object -> {
                    object.setBoolean("areFormationsSyncedToServer", false);
                })
        ;
    }
}
