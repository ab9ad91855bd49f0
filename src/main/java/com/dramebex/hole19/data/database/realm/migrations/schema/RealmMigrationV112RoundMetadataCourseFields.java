/*
 * Realm migration for schema version 112 that adds course details to RoundMetadataRealm: par, hole
 * count and avatar URL. Nothing runs before the schema change except the Migration default.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema;

import com.dramebex.hole19.data.database.realm.migrations.Migration;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class RealmMigrationV112RoundMetadataCourseFields implements Migration {

    private final long version = 112;

    @Override
    public void executeDataMigrationPreSchemaChanges(@NotNull DynamicRealm realm) {
        Migration.DefaultImpls.executeDataMigrationPreSchemaChanges(this, realm);
    }

    @Override
    public void executeSchemaMigration(@NotNull RealmSchema schema) {
        RealmObjectSchema roundMetadataSchema =
                Objects.requireNonNull(schema.get("RoundMetadataRealm"));

        roundMetadataSchema
                .addField("coursePar", Integer.TYPE)
                .addField("courseHolesCount", Integer.TYPE)
                .addField("courseAvatarUrl", String.class);
    }

    @Override
    public long getVersion() {
        return version;
    }
}
