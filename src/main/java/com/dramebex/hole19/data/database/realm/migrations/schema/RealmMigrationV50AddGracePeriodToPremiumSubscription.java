/*
 * Adds a Date field gracePeriodEnd to UserPremiumSubscription without touching any stored data.
 * The pre- and post-schema data hooks simply defer to the Migration interface defaults.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.data.database.realm.migrations.Migration;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.Date;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RealmMigrationV50AddGracePeriodToPremiumSubscription implements Migration {

    public static final int $stable = 0;

    private final long version = 50L;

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

        RealmObjectSchema schemaField = schema.get("UserPremiumSubscription");

        // With no transform, existing subscriptions keep what Realm gives a new Date column, which
        // is null since Date fields are nullable by default; code reading gracePeriodEnd must
        // therefore handle null.
        schemaField.addField("gracePeriodEnd", Date.class);
    }

    @Override
    public long getVersion() {
        return this.version;
    }
}
