/*
 * Moves the stored schema to version 131 by emptying the PostRealm class and adding a String
 * roundGroupSlug field to it. getVersion reports the version, and executeSchemaMigration makes the
 * schema change.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.data.database.realm.migrations.Migration;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RealmMigrationV131AddRoundGroupSlugToPost implements Migration {

    private final long version = 131L;

    @Override
    public long getVersion() {
        return version;
    }

    @Override
    public void executeSchemaMigration(@NotNull RealmSchema schema) {
        // Precondition: the schema must already hold a PostRealm class, because the handle is used
        // without a check.
        RealmObjectSchema postRealm = schema.get("PostRealm");
        // Existing posts are dropped before the new field is added
        postRealm.transform(object -> object.deleteFromRealm())
                .addField("roundGroupSlug", String.class);
    }
}
