/*
 * Adds a pair of coordinates, onCourseLatitude and onCourseLongitude, to the RoundRealm schema as
 * version 159 of the database.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.data.database.realm.migrations.Migration;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RealmMigrationV159OnCourseLocation implements Migration {
    public long getVersion() {
        return this.version;
    }

    private final long version = 159L;

    public RealmMigrationV159OnCourseLocation() {
    }

    @Override
    public void executeSchemaMigration(@NotNull RealmSchema schema) {
        RealmObjectSchema realmObjectSchema = schema.get("RoundRealm");
        // Each double is first added as a required column and then made nullable, both in one
        // chain on the same object schema, so a round can store a position or leave either
        // coordinate null.
        realmObjectSchema.addField("onCourseLatitude", double.class)
                .setNullable("onCourseLatitude", true)
                .addField("onCourseLongitude", double.class)
                .setNullable("onCourseLongitude", true);
    }

}
