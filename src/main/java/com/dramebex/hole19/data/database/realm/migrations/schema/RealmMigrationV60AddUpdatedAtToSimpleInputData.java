/*
 * Adds a long updatedAt field to SimpleInputData and writes 0 into it on each existing row. The
 * pre- and post-schema data hooks only defer to the Migration interface defaults.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.data.database.realm.migrations.Migration;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RealmMigrationV60AddUpdatedAtToSimpleInputData implements Migration {

    public static final int $stable = 0;

    private final long version = 60L;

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

        RealmObjectSchema schemaField = schema.get("SimpleInputData");

        // long.class gives a required primitive column that can never hold null; the int literal 0
        // in the transform is stored as the long value 0, so every pre-existing row reads
        // updatedAt as 0, lower than any positive value written later.
        schemaField.addField("updatedAt", long.class)
                .transform(obj -> obj.set("updatedAt", 0));
    }

    /**
     * Returns 60, one above the shareId step on RoundMetadata, keeping the two steps distinct.
     */
    @Override
    public long getVersion() {
        return this.version;
    }
}
