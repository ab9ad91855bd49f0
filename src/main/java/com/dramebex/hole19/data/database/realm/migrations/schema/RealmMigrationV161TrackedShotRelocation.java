/*
 * Version 161 changes TrackedShotRealm by adding a boolean isRelocation flag, setting it on every
 * stored shot, and dropping the createdAt field.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.data.database.realm.migrations.Migration;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RealmMigrationV161TrackedShotRelocation implements Migration {
    public long getVersion() {
        return this.version;
    }

    private final long version = 161L;

    public RealmMigrationV161TrackedShotRelocation() {
    }

    @Override
    public void executeSchemaMigration(@NotNull RealmSchema schema) {
        RealmObjectSchema realmObjectSchema = schema.get("TrackedShotRealm");
        // The transform runs once for each existing TrackedShotRealm object, so every shot already
        // stored reads as not a relocation; removeField comes last in the chain and discards all
        // createdAt values for good.
        realmObjectSchema.addField("isRelocation", boolean.class)
                .transform((DynamicRealmObject o) -> o.setBoolean("isRelocation", false))
                .removeField("createdAt");
    }

}
