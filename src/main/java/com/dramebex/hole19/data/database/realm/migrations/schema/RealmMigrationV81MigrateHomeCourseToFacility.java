/*
 * Replaces the home course id and name on UserAccount with facility id and name string fields;
 * getVersion reports 81.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.data.database.realm.migrations.Migration;

import io.realm.RealmSchema;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RealmMigrationV81MigrateHomeCourseToFacility implements Migration {

    private final long version = 81;

    @Override
    public void executeSchemaMigration(@NotNull RealmSchema schema) {
        // The new fields are added before the old ones are removed, and no transform copies values
        // across, so any stored homeCourseId or homeCourseName is dropped rather than carried
        // over.
        schema.get("UserAccount")
            .addField("homeCourseFacilityId", String.class)
            .addField("homeCourseFacilityName", String.class)
            .removeField("homeCourseId")
            .removeField("homeCourseName");
    }

    @Override
    public long getVersion() {
        return version;
    }
}
