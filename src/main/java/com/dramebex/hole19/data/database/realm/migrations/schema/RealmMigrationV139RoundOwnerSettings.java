/*
 * Moves the schema to version 139 by adding two RoundRealm fields. One is a required boolean
 * isOwnerRestrictedSettings, set to false on every stored round. The other is a String
 * roundGroupOwnerName, which is left without a value.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.data.database.realm.migrations.Migration;

import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RealmMigrationV139RoundOwnerSettings implements Migration {

    private final long version = 139L;

    @Override
    public long getVersion() {
        return version;
    }

    @Override
    public void executeSchemaMigration(@NotNull RealmSchema schema) {
        RealmObjectSchema postRealm = schema.get("RoundRealm");
        // The transform sits between the two addField calls, so its lambda can see the boolean
        // field but not yet roundGroupOwnerName. It writes false into each existing round before
        // the String field is added.
        postRealm
            .addField("isOwnerRestrictedSettings", boolean.class, FieldAttribute.REQUIRED)
            .transform((object) -> {
                object.setBoolean("isOwnerRestrictedSettings", false);
            })
            .addField("roundGroupOwnerName", String.class);
    }
}
