/*
 * Adds a boolean isSyncedToServer field to the RoundFormationTeamRealm class and marks every
 * existing team as not yet synced. Both data hooks pass straight through to the Migration
 * interface defaults, so executeSchemaMigration carries the whole change.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.data.database.realm.migrations.Migration;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RealmMigrationV182AddIsSyncedToServerToRoundFormationTeam implements Migration {

    public static final int $stable = 0;

    private final long version = 182L;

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

        // schema.get yields null when no class has this name, so the chain below needs
        // RoundFormationTeamRealm to exist already.
        RealmObjectSchema schemaField = schema.get("RoundFormationTeamRealm");

        // A primitive boolean field is required and non-null; the transform then visits every
        // stored team and writes false explicitly.
        schemaField
                .addField("isSyncedToServer", boolean.class)
                .transform(
                        obj -> obj.setBoolean("isSyncedToServer", false));
    }

    @Override
    public long getVersion() {
        return this.version;
    }
}
