/*
 * Realm migration for schema version 110 that adds an isSyncedToServer flag to
 * MultiplayerRoundRealm. The step before the schema change only hands off to the Migration
 * default.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema;

import com.dramebex.hole19.data.database.realm.migrations.Migration;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class RealmMigrationV110AddIsSyncedToServerToMultiplayerRound implements Migration {

    private final long version = 110;

    @Override
    public void executeDataMigrationPreSchemaChanges(@NotNull DynamicRealm realm) {
        Migration.DefaultImpls.executeDataMigrationPreSchemaChanges(this, realm);
    }

    @Override
    public void executeSchemaMigration(@NotNull RealmSchema schema) {
        RealmObjectSchema multiplayerRoundSchema =
                Objects.requireNonNull(schema.get("MultiplayerRoundRealm"));

        multiplayerRoundSchema
                .addField("isSyncedToServer", Boolean.TYPE);
    }

    @Override
    public long getVersion() {
        return version;
    }
}
