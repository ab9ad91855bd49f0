/*
 * Adds a roundGroupId string field to the Round schema and reports version 95.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.data.database.realm.migrations.Migration;

import io.realm.RealmSchema;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RealmMigrationV95AddRoundGroupId implements Migration {

    private final long version = 95;

    @Override
    public void executeSchemaMigration(@NotNull RealmSchema schema) {
        // The field is nullable as Realm Strings are by default, so rounds stored earlier simply
        // hold no group id.
        schema.get("Round")
            .addField("roundGroupId", String.class);
    }

    @Override
    public long getVersion() {
        return version;
    }
}
