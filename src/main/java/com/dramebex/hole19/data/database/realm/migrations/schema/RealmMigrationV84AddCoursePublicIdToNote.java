/*
 * Adds a required coursePublicId string to the Note schema and writes an empty string into it on
 * each existing Note; getVersion reports 84.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.data.database.realm.migrations.Migration;

import io.realm.RealmSchema;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RealmMigrationV84AddCoursePublicIdToNote implements Migration {

    private final long version = 84;

    /**
     * setNullable(false) makes the field required, so every existing Note needs a non-null value,
     * which the transform supplies right after the field is created.
     */
    @Override
    public void executeSchemaMigration(@NotNull RealmSchema schema) {
        // update Note for course publicId
        schema.get("Note")
            .addField("coursePublicId", String.class)
            .setNullable("coursePublicId", false)
            .transform(obj -> obj.set("coursePublicId", ""));
    }

    @Override
    public long getVersion() {
        return version;
    }
}
