/*
 * Migration step with version 96 whose schema change adds a String field named country to the
 * existing Buddy class in the Realm schema.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.data.database.realm.migrations.Migration;

import io.realm.RealmSchema;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RealmMigrationV96AddBuddyCountryCode implements Migration {
    private final long version = 96;

    @Override
    public long getVersion() {
        return version;
    }

    @Override
    public void executeSchemaMigration(@NotNull RealmSchema schema) {
        // The added field is a plain String column, so Buddy objects stored before this step read
        // no value for country until one is set.
        schema.get("Buddy")
                .addField("country", String.class);
    }
}
