/*
 * Adds a nullable integer field scoreDifferentialAdjustedGrossScore to RoundMetadata and sets it
 * to null on every existing row. The data hooks only delegate to the Migration interface defaults.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.data.database.realm.migrations.Migration;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RealmMigrationV53ScoreDifferentialAdjustedGrossScore implements Migration {

    public static final int $stable = 0;

    private final long version = 53L;

    @Override
    public void executeDataMigrationPostSchemaChanges(@NotNull DynamicRealm realm) {
        Migration.super.executeDataMigrationPostSchemaChanges(realm);
    }

    @Override
    public void executeDataMigrationPreSchemaChanges(@NotNull DynamicRealm realm) {
        Migration.super.executeDataMigrationPreSchemaChanges(realm);
    }

    @Override
    public void executeSchemaMigration(@NotNull RealmSchema schema) {
        RealmObjectSchema schemaField = schema.get("RoundMetadata");

        // addField with int.class creates a required, non-null column, so setNullable must come
        // before the transform; writing null into a field that is still required would fail.
        schemaField.addField(
                "scoreDifferentialAdjustedGrossScore",
                int.class
        ).setNullable("scoreDifferentialAdjustedGrossScore", true)
                .transform(obj -> {
                    // Null leaves the score unset for old rounds, so they read null rather than
                    // the 0 a required int column would otherwise hold.
                    obj.set("scoreDifferentialAdjustedGrossScore", null);
                });
    }

    @Override
    public long getVersion() {
        return this.version;
    }

}
