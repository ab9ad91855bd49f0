/*
 * Moves the schema to version 145 by adding a cancelAtPeriodEnd field to the
 * UserPremiumSubscriptionRealm class.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.data.database.realm.migrations.Migration;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RealmMigrationV145AddCancelAtPeriodEndField implements Migration {

    private final long version = 145L;

    @Override
    public long getVersion() {
        return version;
    }

    @Override
    public void executeSchemaMigration(@NotNull RealmSchema schema) {
        RealmObjectSchema userPremiumSubscription = schema.get("UserPremiumSubscriptionRealm");
        // The field is created as a boolean and then made nullable, so it can hold true, false or
        // null. No transform runs, so stored subscriptions are given no value by this step.
        userPremiumSubscription
            .addField("cancelAtPeriodEnd", boolean.class)
            .setNullable("cancelAtPeriodEnd", true);
    }
}
