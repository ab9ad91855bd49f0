/*
 * Moves the schema to version 136 by adding a String roundGroupStatus field to the RoundRealm
 * class, without rewriting any stored round.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.data.database.realm.migrations.Migration;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RealmMigrationV136RoundGroupStatus implements Migration {

    private final long version = 136L;

    @Override
    public long getVersion() {
        return version;
    }

    @Override
    public void executeSchemaMigration(@NotNull RealmSchema schema) {
        RealmObjectSchema postRealm = schema.get("RoundRealm");
        // No FieldAttribute is passed and no transform follows, so the new String field is
        // nullable and existing rounds get no value written here.
        postRealm
            .addField("roundGroupStatus", String.class);
    }
}
