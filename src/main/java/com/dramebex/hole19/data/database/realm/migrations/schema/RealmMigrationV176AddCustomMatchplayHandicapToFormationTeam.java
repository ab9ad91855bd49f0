/*
 * Adds a customMatchplayHandicap number to the RoundFormationTeamRealm schema as version 176.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.data.database.realm.migrations.Migration;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RealmMigrationV176AddCustomMatchplayHandicapToFormationTeam implements Migration {
    public long getVersion() {
        return this.version;
    }

    private final long version = 176L;

    public RealmMigrationV176AddCustomMatchplayHandicapToFormationTeam() {
    }

    @Override
    public void executeSchemaMigration(@NotNull RealmSchema schema) {
        RealmObjectSchema realmObjectSchema = schema.get("RoundFormationTeamRealm");
        // The boxed Integer class gives a nullable column and there is no transform, so teams
        // stored before this step hold null here until a value is set, where a primitive int
        // column would start at 0.
        realmObjectSchema.addField("customMatchplayHandicap", Integer.class);
    }

}
