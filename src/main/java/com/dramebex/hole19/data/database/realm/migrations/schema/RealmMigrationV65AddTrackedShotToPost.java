/*
 * Adds three tracked-shot fields to Post for version 65. Two are integers that are made nullable
 * and cleared to null on existing posts. The third is a String date. Only the schema step has work
 * to do, and the data hooks defer to the Migration defaults.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.data.database.realm.migrations.Migration;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RealmMigrationV65AddTrackedShotToPost implements Migration {

    private final long version = 65L;

    @Override
    public void executeSchemaMigration(@NotNull RealmSchema schema) {
        RealmObjectSchema post = schema.get("Post");


        // setNullable must run before the transform, because Realm rejects writing null into a
        // required int field.
        post.addField("trackedShotHoleSequence", int.class)
            .setNullable("trackedShotHoleSequence", true)
            .transform(obj -> obj.set("trackedShotHoleSequence", null));

        post.addField("trackedShotHolePar", int.class)
            .setNullable("trackedShotHolePar", true)
            .transform(obj -> obj.set("trackedShotHolePar", null));

        // Realm makes a String field nullable by default, so this field needs no setNullable or
        // transform.
        post.addField("trackedShotDate", String.class);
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
