/*
 * Adds a scorecard string field to the Post schema and reports version 91; posts already stored
 * keep no scorecard value.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.data.database.realm.migrations.Migration;

import io.realm.RealmSchema;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RealmMigrationV91AddScorecardToPost implements Migration {

    private final long version = 91;

    @Override
    public void executeSchemaMigration(@NotNull RealmSchema schema) {
        // Being a String, the field is nullable by default, so existing posts need no transform.
        schema.get("Post")
            .addField("scorecard", String.class);
    }

    @Override
    public long getVersion() {
        return version;
    }
}
