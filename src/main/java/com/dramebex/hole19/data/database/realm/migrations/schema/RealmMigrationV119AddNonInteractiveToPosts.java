/*
 * Adds a required boolean isNonInteractive column to PostRealm and sets it to false on every
 * stored post.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.data.database.realm.migrations.Migration;

import io.realm.RealmSchema;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RealmMigrationV119AddNonInteractiveToPosts implements Migration {
    private final long version = 119;
    @Override public long getVersion() {
        return version;
    }

    @Override
    public void executeSchemaMigration(@NotNull RealmSchema schema) {
        schema.get("PostRealm")
                .addField("isNonInteractive", boolean.class)
                .transform(realmObject -> {
                    realmObject.setBoolean("isNonInteractive", false);
                });
    }
}
