/*
 * Adds two nullable String columns, roundGroupRankings and leaderboardUrl, to PostRealm, and
 * getVersion reports 117.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.data.database.realm.migrations.Migration;

import io.realm.RealmSchema;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RealmMigrationV117AddRoundGroupRankingFields implements Migration {
    private final long version = 117;
    @Override public long getVersion() {
        return version;
    }

    @Override
    public void executeSchemaMigration(@NotNull RealmSchema schema) {

        // No transform follows, so every existing post holds null in both new columns; addField
        // fails if either name is already present.
        schema.get("PostRealm")
                .addField("roundGroupRankings", String.class)
                .addField("leaderboardUrl", String.class);

    }
}
