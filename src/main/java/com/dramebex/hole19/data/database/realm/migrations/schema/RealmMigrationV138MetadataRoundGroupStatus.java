/*
 * Moves the schema to version 138 by adding a String roundGroupStatusRaw field to the
 * RoundMetadataRealm class, leaving stored rows untouched.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.data.database.realm.migrations.Migration;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RealmMigrationV138MetadataRoundGroupStatus implements Migration {

    private final long version = 138L;

    @Override
    public long getVersion() {
        return version;
    }

    @Override
    public void executeSchemaMigration(@NotNull RealmSchema schema) {
        RealmObjectSchema postRealm = schema.get("RoundMetadataRealm");
        // No FieldAttribute is passed and no transform follows, so the new String field is
        // nullable and existing metadata rows get no value written here.
        postRealm
            .addField("roundGroupStatusRaw", String.class);
    }
}
