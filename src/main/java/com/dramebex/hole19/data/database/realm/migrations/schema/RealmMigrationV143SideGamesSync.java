/*
 * Moves the schema to version 143 by adding a required boolean areSideGamesSyncedToServer field to
 * RoundRealm and writing false into it for every stored round.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.data.database.realm.migrations.Migration;

import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RealmMigrationV143SideGamesSync implements Migration {

    private final long version = 143L;

    @Override
    public long getVersion() {
        return version;
    }

    @Override
    public void executeSchemaMigration(@NotNull RealmSchema schema) {
        RealmObjectSchema roundRealm = schema.get("RoundRealm");
        // Because of the transform, every round that existed before this version starts with the
        // flag false, and only later writes can set it to true.
        roundRealm
            .addField("areSideGamesSyncedToServer", boolean.class, FieldAttribute.REQUIRED)
            .transform(i -> i.setBoolean("areSideGamesSyncedToServer", false));
    }
}
