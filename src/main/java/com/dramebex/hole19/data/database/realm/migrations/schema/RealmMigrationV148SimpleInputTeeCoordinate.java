/*
 * Moves the schema to version 148 by adding two nullable double fields, customTeeLatitude and
 * customTeeLongitude, to the HoleRealm class.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.data.database.realm.migrations.Migration;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RealmMigrationV148SimpleInputTeeCoordinate implements Migration {

    private final long version = 148L;

    @Override
    public long getVersion() {
        return version;
    }

    @Override
    public void executeSchemaMigration(@NotNull RealmSchema schema) {
        RealmObjectSchema holeRealm = schema.get("HoleRealm");

        // Each addField is followed by setNullable on the same field, so a hole can be stored with
        // no custom coordinates at all. No transform runs, so existing holes are given no values
        // here.
        holeRealm
            .addField("customTeeLatitude", double.class)
            .setNullable("customTeeLatitude", true)
            .addField("customTeeLongitude", double.class)
            .setNullable("customTeeLongitude", true);
    }
}
