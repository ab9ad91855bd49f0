/*
 * Adds a nullable float scoreDifferential to Round and fills it for existing rounds by looking up
 * the RoundMetadata that shares the round's serverId. The two data hooks defer to the Migration
 * interface defaults, and the lookup runs inside the schema transform through the DynamicRealm
 * attached to each object.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.data.database.realm.migrations.Migration;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;
import io.realm.RealmQuery;
import io.realm.RealmSchema;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RealmMigrationV54AddScoreDifferentialToRound implements Migration {

    public static final int $stable = 0;

    private final long version = 54L;

    @Override
    public void executeDataMigrationPostSchemaChanges(@NotNull DynamicRealm realm) {
        Migration.super.executeDataMigrationPostSchemaChanges(realm);
    }

    @Override
    public void executeDataMigrationPreSchemaChanges(@NotNull DynamicRealm realm) {
        Migration.super.executeDataMigrationPreSchemaChanges(realm);
    }

    @Override
    public void executeSchemaMigration(@NotNull RealmSchema schema) {
        RealmObjectSchema schemaField = schema.get("Round");

        // setRequired(false) makes the float column nullable, which the transform needs because a
        // round without matching metadata is given null.
        schemaField.addField(
                "scoreDifferential",
                float.class
        ).setRequired("scoreDifferential", false)
                .transform(obj -> {
                    Long serverId = obj.get("serverId");

                    // One query runs per Round row; findFirst picks a single match, so if several
                    // RoundMetadata rows share a serverId, only the first found is copied.
                    RealmQuery<DynamicRealmObject> query = obj.getDynamicRealm().where(
                            "RoundMetadata"
                    );

                    query.equalTo("serverId", serverId);

                    DynamicRealmObject roundMetaData = query.findFirst();

                    // Example: a Round with serverId 42 and a RoundMetadata with serverId 42 and
                    // scoreDifferential 12.5 gets 12.5; with no metadata for 42 it gets null. A
                    // metadata row whose own scoreDifferential is null also yields null.
                    Float scoreDifferential = roundMetaData != null
                            ? (Float) roundMetaData.get("scoreDifferential") : null;


                    obj.set("scoreDifferential", scoreDifferential);
                });
    }

    @Override
    public long getVersion() {
        return this.version;
    }
}
