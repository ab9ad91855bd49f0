/*
 * Realm migration for schema version 108 that adds a nullable long field, guestLocalId, to
 * RoundPlayerRealm. It moves no data before the schema change and passes that step to the
 * Migration default.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema;

import com.dramebex.hole19.data.database.realm.migrations.Migration;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class RealmMigrationV108AddGuestIdToRoundPlayer implements Migration {

    private final long version = 108;

    @Override
    public void executeDataMigrationPreSchemaChanges(@NotNull DynamicRealm realm) {
        Migration.DefaultImpls.executeDataMigrationPreSchemaChanges(this, realm);
    }

    @Override
    public void executeSchemaMigration(@NotNull RealmSchema schema) {
        String migrateName = "RoundPlayerRealm";
        String fieldName = "guestLocalId";
        // requireNonNull throws here if RoundPlayerRealm is missing from the schema, so the
        // migration stops at once rather than failing later on a null.
        RealmObjectSchema roundPlayerSchema = Objects.requireNonNull(schema.get(migrateName));
        roundPlayerSchema
                .addField(fieldName, Long.TYPE)
                .setNullable(fieldName, true);
    }

    @Override
    public long getVersion() {
        return version;
    }

}
