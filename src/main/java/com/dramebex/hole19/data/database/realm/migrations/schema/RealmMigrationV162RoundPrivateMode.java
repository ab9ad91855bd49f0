/*
 * Adds a required privateMode boolean to RoundRealm in version 162 and fills it in for rounds that
 * are already stored.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.data.database.realm.migrations.Migration;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RealmMigrationV162RoundPrivateMode implements Migration {
    public long getVersion() {
        return this.version;
    }

    private final long version = 162L;

    public RealmMigrationV162RoundPrivateMode() {
    }

    @Override
    public void executeSchemaMigration(@NotNull RealmSchema schema) {
        RealmObjectSchema realmObjectSchema = schema.get("RoundRealm");
        // The transform visits every existing RoundRealm object and sets privateMode to true, so
        // rounds saved before this step count as private, whereas a newly added required boolean
        // would otherwise read as false.
        realmObjectSchema.addField("privateMode", boolean.class)
                .transform((DynamicRealmObject o) -> o.setBoolean("privateMode", true));
    }

}
