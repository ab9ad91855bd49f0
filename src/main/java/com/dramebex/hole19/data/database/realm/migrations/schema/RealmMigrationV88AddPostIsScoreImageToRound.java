/*
 * Adds a postImageIsScore boolean field to the Round schema; getVersion reports 88.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.data.database.realm.migrations.Migration;

import io.realm.RealmSchema;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RealmMigrationV88AddPostIsScoreImageToRound implements Migration {

    private final long version = 88;

    @Override
    public void executeSchemaMigration(@NotNull RealmSchema schema) {
        // Boolean.TYPE makes the field required, and with no transform the rounds stored before
        // this step read false until they are written again.
        schema.get("Round")
            .addField("postImageIsScore", Boolean.TYPE);
    }

    @Override
    public long getVersion() {
        return version;
    }
}
