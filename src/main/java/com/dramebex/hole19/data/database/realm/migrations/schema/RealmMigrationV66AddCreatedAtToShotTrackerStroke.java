/*
 * Adds a String field, createdAt, to ShotTrackerStroke for version 66 and copies no data into it.
 * Only the schema step does any work. Both data hooks pass through to the Migration defaults.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.data.database.realm.migrations.Migration;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RealmMigrationV66AddCreatedAtToShotTrackerStroke implements Migration {

    private final long version = 66L;

    @Override
    public void executeSchemaMigration(@NotNull RealmSchema schema) {
        RealmObjectSchema stroke = schema.get("ShotTrackerStroke");

        // No transform runs here, so strokes stored before this migration carry no createdAt
        // value.
        stroke.addField("createdAt", String.class);
    }

    @Override
    public void executeDataMigrationPostSchemaChanges(@NotNull DynamicRealm realm) {
        Migration.super.executeDataMigrationPostSchemaChanges(realm);
    }

    @Override
    public void executeDataMigrationPreSchemaChanges(@NotNull DynamicRealm realm) {
        Migration.super.executeDataMigrationPreSchemaChanges(realm);
    }

    @Override
    public long getVersion() {
        return version;
    }
}
