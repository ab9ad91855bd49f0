/*
 * Adds four leaderboard fields to the PostRealm schema as version 168: a position number, plus
 * status, team name and team members as text.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.data.database.realm.migrations.Migration;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RealmMigrationV168PostRealmRanking implements Migration {
    public long getVersion() {
        return this.version;
    }

    private final long version = 168L;

    public RealmMigrationV168PostRealmRanking() {
    }

    @Override
    public void executeSchemaMigration(@NotNull RealmSchema schema) {
        RealmObjectSchema realmObjectSchema = schema.get("PostRealm");
        // The boxed Integer class makes the position column nullable, like the three String
        // columns, so posts stored earlier hold null in all four fields until they are filled.
        realmObjectSchema.addField("leaderboardPosition", Integer.class)
                .addField("leaderboardStatus", String.class)
                .addField("leaderboardTeamName", String.class)
                .addField("leaderboardTeamMembers", String.class);
    }

}
