/*
 * Moves the schema to version 135 by adding a boolean isRoundGroupOwner field to the RoundRealm
 * class and filling it in for rounds that are already stored.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.data.database.realm.migrations.Migration;

import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RealmMigrationV135RoundGroupOwner implements Migration {

    private final long version = 135L;

    @Override
    public long getVersion() {
        return version;
    }

    @Override
    public void executeSchemaMigration(@NotNull RealmSchema schema) {
        RealmObjectSchema postRealm = schema.get("RoundRealm");
        // The empty attribute array adds the field with no extra attributes such as an index or
        // primary key.
        postRealm
            .addField("isRoundGroupOwner", boolean.class, new FieldAttribute[0])
            .transform((object) -> {
                // The transform runs this once for each existing RoundRealm object, so every round
                // stored before this version reads false.
                object.setBoolean("isRoundGroupOwner", false);
            });
    }
}
