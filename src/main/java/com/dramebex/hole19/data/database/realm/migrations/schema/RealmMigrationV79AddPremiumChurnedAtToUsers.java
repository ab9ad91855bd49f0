/*
 * Adds a premiumChurnedAt string field to the UserAccount schema and reports version 79; nothing
 * is written, so existing accounts start without a value.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.data.database.realm.migrations.Migration;

import io.realm.RealmSchema;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RealmMigrationV79AddPremiumChurnedAtToUsers implements Migration {

    private final long version = 79;

    @Override
    public void executeSchemaMigration(@NotNull RealmSchema schema) {
        // A String field added without setNullable is nullable in Realm, so no transform is needed
        // to fill existing rows.
        schema.get("UserAccount")
            .addField("premiumChurnedAt", String.class);
    }

    @Override
    public long getVersion() {
        return version;
    }
}
