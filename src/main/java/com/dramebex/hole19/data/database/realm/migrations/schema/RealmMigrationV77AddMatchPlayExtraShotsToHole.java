/*
 * Adds an optional integer, matchPlayExtraShots, to Hole for version 77 and clears it to null on
 * all stored holes. This keeps a hole with no match-play data distinct from a hole with zero extra
 * shots. The data hooks defer to the Migration defaults.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.data.database.realm.migrations.Migration;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RealmMigrationV77AddMatchPlayExtraShotsToHole implements Migration {

    private final long version = 77L;


    @Override
    public void executeSchemaMigration(@NotNull RealmSchema schema) {
        RealmObjectSchema hole = schema.get("Hole");
        // The field must be made nullable before the transform runs. Otherwise Realm would refuse
        // the null written below.
        hole.addField("matchPlayExtraShots", int.class)
            .setNullable("matchPlayExtraShots",  true)
            .transform(obj -> {
                obj.set("matchPlayExtraShots", null);
            });
    }

    @Override
    public void executeDataMigrationPostSchemaChanges(@NotNull DynamicRealm realm) {
        Migration.super.executeDataMigrationPostSchemaChanges(realm);
    }

    @Override
    public void executeDataMigrationPreSchemaChanges(@NotNull DynamicRealm realm) {
        Migration.super.executeDataMigrationPreSchemaChanges(realm);
    }


    @Override
    public long getVersion() {
        return version;
    }
}
