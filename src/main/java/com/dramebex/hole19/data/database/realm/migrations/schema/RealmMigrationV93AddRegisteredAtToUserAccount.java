/*
 * Adds a registeredAt string field to the UserAccount schema; getVersion reports 93.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.data.database.realm.migrations.Migration;

import io.realm.RealmSchema;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RealmMigrationV93AddRegisteredAtToUserAccount implements Migration {

    private final long version = 93;

    @Override
    public void executeSchemaMigration(@NotNull RealmSchema schema) {
        // No value is written, so accounts stored before this step keep a null registeredAt, which
        // a String field allows by default.
        schema.get("UserAccount")
            .addField("registeredAt", String.class);
    }

    @Override
    public long getVersion() {
        return version;
    }
}
