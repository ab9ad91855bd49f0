/*
 * Adds one nullable String column, roundGroupId, to RoundMetadataRealm, and getVersion reports
 * 115.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.data.database.realm.migrations.Migration;

import io.realm.RealmSchema;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RealmMigrationV115AddRoundMetadataGroupId implements Migration {
    private final long version = 115;
    @Override public long getVersion() {
        return version;
    }

    @Override
    public void executeSchemaMigration(@NotNull RealmSchema schema) {

        // schema.get returns null when RoundMetadataRealm is not in the schema, and addField
        // throws if roundGroupId already exists.
        schema.get("RoundMetadataRealm")
              .addField("roundGroupId", String.class);


    }
}
