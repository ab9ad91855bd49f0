/*
 * Moves the schema to version 141 by adding a boolean isNet field to SideGameRealm and seeding it
 * from each stored side game's isStableford value.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.data.database.realm.migrations.Migration;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RealmMigrationV141AddIsNetScoringToSideGames implements Migration {

    private final long version = 141L;

    @Override
    public long getVersion() {
        return version;
    }

    @Override
    public void executeSchemaMigration(@NotNull RealmSchema schema) {
        RealmObjectSchema sideGamesRealm = schema.get("SideGameRealm");
        // This relies on isStableford already being a boolean field of SideGameRealm. For example,
        // a side game stored with isStableford true gets isNet true, and one stored with false
        // gets false.
        sideGamesRealm
            .addField("isNet", boolean.class)
            .transform(i -> i.setBoolean("isNet", i.getBoolean("isStableford")));
    }
}
