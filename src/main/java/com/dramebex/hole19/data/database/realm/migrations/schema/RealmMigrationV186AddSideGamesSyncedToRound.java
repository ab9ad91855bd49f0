/*
 * Adds a boolean areSideGamesSyncedToServer field to RoundRealm and marks each existing round as
 * already synced. The data hooks only delegate to the Migration interface defaults, so all the
 * work is in executeSchemaMigration.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.data.database.realm.migrations.Migration;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RealmMigrationV186AddSideGamesSyncedToRound implements Migration {

    public static final int $stable = 0;

    private final long version = 186L;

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

        RealmObjectSchema schemaField = schema.get("RoundRealm");

        // Unlike the team flag added at version 182, existing rows here get true rather than
        // false; for example, a round saved before this step reads areSideGamesSyncedToServer as
        // true afterwards.
        schemaField
                .addField("areSideGamesSyncedToServer", boolean.class)
                .transform(
                        obj -> obj.setBoolean("areSideGamesSyncedToServer", true));
    }

    /**
     * Returns 186; each migration class in this package returns a different constant, so this
     * number alone tells the steps apart.
     */
    @Override
    public long getVersion() {
        return this.version;
    }
}
