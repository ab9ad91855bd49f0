/*
 * Adds two counters, totalGirWithPutts and totalHolesWithPutts, to the RoundMetadataRealm schema
 * as version 165.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.data.database.realm.migrations.Migration;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RealmMigrationV165RoundMetadataRealm implements Migration {
    public long getVersion() {
        return this.version;
    }

    private final long version = 165L;

    public RealmMigrationV165RoundMetadataRealm() {
    }

    @Override
    public void executeSchemaMigration(@NotNull RealmSchema schema) {
        RealmObjectSchema realmObjectSchema = schema.get("RoundMetadataRealm");
        // Both are added as required int columns, with no setNullable call and no transform, so
        // metadata stored before this step starts at 0 for each counter rather than null.
        realmObjectSchema.addField("totalGirWithPutts", int.class)
                .addField("totalHolesWithPutts", int.class);
    }

}
