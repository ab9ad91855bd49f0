/*
 * Adds two nullable String columns, matchPlayTeamAId and matchPlayTeamBId, to RoundRealm, and
 * getVersion reports 127.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.data.database.realm.migrations.Migration;

import io.realm.RealmSchema;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RealmMigrationV127MatchplayTeamIds implements Migration {

    private final long version = 127;

    @Override
    public long getVersion() {
        return version;
    }

    @Override
    public void executeSchemaMigration(@NotNull RealmSchema schema) {

        // There is no transform, so existing rounds hold null in both; RoundRealm must exist and
        // must not yet have either column.
        schema.get("RoundRealm")
                .addField("matchPlayTeamAId", String.class)
                .addField("matchPlayTeamBId", String.class)
        ;
    }
}
