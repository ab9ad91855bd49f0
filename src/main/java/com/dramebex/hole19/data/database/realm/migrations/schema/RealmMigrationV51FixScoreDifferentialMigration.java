/*
 * Rewrites stored RoundMetadata data without changing its schema, setting scoreDifferential to
 * null on each row. The data hooks defer to the Migration interface defaults, so the reset happens
 * inside executeSchemaMigration.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.data.database.realm.migrations.Migration;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RealmMigrationV51FixScoreDifferentialMigration implements Migration {

    public static final int $stable = 0;

    private final long version = 51L;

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
        // No field is added or altered here, so writing null below works only if scoreDifferential
        // is already a nullable field on RoundMetadata; Realm rejects null on a required field.
        RealmObjectSchema schemaField = schema.get("RoundMetadata");

        // Clears out the scoreDifferential field on every stored round metadata.

        schemaField
                .transform(obj ->
                        obj.set("scoreDifferential", null)
                );
    }

    /**
     * Returns 51, one more than the grace-period step, which keeps this data reset distinct from
     * the schema addition before it.
     */
    @Override
    public long getVersion() {
        return this.version;
    }
}
