/*
 * Adds handicap, status and creator-profile columns to RoundMetadataRealm in one chained call on
 * the given schema, and getVersion reports 113.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.data.database.realm.migrations.Migration;

import io.realm.RealmSchema;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RealmMigrationV113AddRoundMetadataFields implements Migration {

    private final long version = 113;


    @Override
    public void executeSchemaMigration(@NotNull RealmSchema schema) {

        // The int and float columns are created as required, so setNullable follows each of them;
        // the String columns are nullable from the start and need no such call.
        schema.get("RoundMetadataRealm")
                .addField("handicapPercentage", int.class)
                .setNullable("handicapPercentage", true)
                .addField("status", String.class)

                .addField("creatorPublicId", String.class)
                .addField("creatorFullName", String.class)
                .addField("creatorHandicap", float.class)
                .setNullable("creatorHandicap", true)
                .addField("creatorCountry", String.class)
                .addField("creatorIsPrivateProfile", boolean.class)
                .transform(obj -> {

                    // The transform visits every stored RoundMetadataRealm row and sets false on
                    // each one, so it must come after the creatorIsPrivateProfile addField in the
                    // chain.
                    obj.setBoolean("creatorIsPrivateProfile", false);
                })
                .addField("creatorAvatarUrl", String.class);

    }


    @Override public long getVersion() {
        return version;
    }
}
