/*
 * Adds a lastSignInAt string field to the UserAccount schema and reports version 89; existing
 * accounts are left without a value.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.data.database.realm.migrations.Migration;

import io.realm.RealmSchema;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RealmMigrationV89AddLastSignInAtToUserAccount implements Migration {

    private final long version = 89;

    @Override
    public void executeSchemaMigration(@NotNull RealmSchema schema) {
        // The field is nullable, as Realm makes String fields by default, so neither setNullable
        // nor a transform is called.
        schema.get("UserAccount")
            .addField("lastSignInAt", String.class);
    }

    @Override
    public long getVersion() {
        return version;
    }
}
