/*
 * Adds a String field shareId to RoundMetadata as a pure schema change; no stored data is
 * rewritten, and both data hooks fall back to the Migration interface defaults.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.data.database.realm.migrations.Migration;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RealmMigrationV59AddRoundShareIdToRoundMetadata implements Migration {

    public static final int $stable = 0;

    private final long version = 59L;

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

        // String fields are nullable in Realm unless marked required, and with no transform every
        // existing RoundMetadata row has a null shareId until something writes one.
        schemaField.addField("shareId", String.class);
    }

    /**
     * Returns 59, the identifier for this step; no other migration class here shares it.
     */
    @Override
    public long getVersion() {
        return this.version;
    }
}
