/*
 * Changes Post.trackedShotDistance from an integer to a nullable float. It builds a temporary
 * float field, copies the values across, drops the old field and then renames the new one into its
 * place. Only executeSchemaMigration does any work. The data hooks defer to the Migration
 * defaults.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.data.database.realm.migrations.Migration;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RealmMigrationV64ChangePostDistanceToFloat implements Migration {

    private final long version = 64L;

    @Override
    public void executeSchemaMigration(@NotNull RealmSchema schema) {
        RealmObjectSchema post = schema.get("Post");

        // The order of this chain matters. convert must read the old integer column before
        // removeField deletes it, and renameField can only reuse the old name once that name is
        // free.
        post.addField("trackedShotDistanceFloat", float.class)
            .setNullable("trackedShotDistanceFloat", true)
            .transform(obj -> convert(obj))
            .removeField("trackedShotDistance")
            .renameField("trackedShotDistanceFloat", "trackedShotDistance");
    }

    @Override
    public void executeDataMigrationPostSchemaChanges(@NotNull DynamicRealm realm) {
        Migration.super.executeDataMigrationPostSchemaChanges(realm);
    }

    @Override
    public void executeDataMigrationPreSchemaChanges(@NotNull DynamicRealm realm) {
        Migration.super.executeDataMigrationPreSchemaChanges(realm);
    }

    /**
     * Copies one Post's integer distance into the float field, so 150 becomes 150.0f. A null
     * distance is skipped, which leaves that Post's new field unset.
     */
    private static void convert(DynamicRealmObject obj) {
        if(!obj.isNull("trackedShotDistance")) {
            obj.set("trackedShotDistanceFloat", (float)obj.getInt("trackedShotDistance"));
        }
    }

    @Override
    public long getVersion() {
        return version;
    }

}
