/*
 * Adds two flags, requireConcededSync and conceded, to the HoleRealm schema as version 171.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.data.database.realm.migrations.Migration;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RealmMigrationV171MatchplayConcededHoles implements Migration {
    public long getVersion() {
        return this.version;
    }

    private final long version = 171L;

    public RealmMigrationV171MatchplayConcededHoles() {
    }

    @Override
    public void executeSchemaMigration(@NotNull RealmSchema schema) {
        RealmObjectSchema realmObjectSchema = schema.get("HoleRealm");
        // requireConcededSync stays a required boolean, so existing holes read false; conceded is
        // made nullable, so a hole can carry no value at all as well as true or false.
        realmObjectSchema.addField("requireConcededSync", boolean.class)
                .addField("conceded", boolean.class)
                .setNullable("conceded", true);
    }

}
