/*
 * Adds a userId number to the PostRealm schema as version 175 and fills it in for posts that are
 * already stored.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.data.database.realm.migrations.Migration;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RealmMigrationV175AddUserIdToPostRealm implements Migration {
    public long getVersion() {
        return this.version;
    }

    private final long version = 175L;

    public RealmMigrationV175AddUserIdToPostRealm() {
    }

    @Override
    public void executeSchemaMigration(@NotNull RealmSchema schema) {
        RealmObjectSchema realmObjectSchema = schema.get("PostRealm");
        // The field is a required long, and the transform sets -1 on every existing PostRealm
        // object in place of the default 0, so earlier posts all carry that fixed value in userId.
        realmObjectSchema.addField("userId", long.class)
                .transform((DynamicRealmObject o) -> o.setLong("userId", -1L));
    }

}
