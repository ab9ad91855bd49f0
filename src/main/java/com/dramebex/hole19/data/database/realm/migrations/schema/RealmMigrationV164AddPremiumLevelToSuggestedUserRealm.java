/*
 * Adds a premiumSubscription text field to the SuggestedFriendRealm schema as version 164, without
 * rewriting any existing rows.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.data.database.realm.migrations.Migration;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RealmMigrationV164AddPremiumLevelToSuggestedUserRealm implements Migration {
    public long getVersion() {
        return this.version;
    }

    private final long version = 164L;

    public RealmMigrationV164AddPremiumLevelToSuggestedUserRealm() {
    }

    @Override
    public void executeSchemaMigration(@NotNull RealmSchema schema) {
        RealmObjectSchema realmObjectSchema = schema.get("SuggestedFriendRealm");
        // A String field added without a required attribute is nullable, so suggested friends
        // stored before this step hold null in it until a value is written.
        realmObjectSchema.addField("premiumSubscription", String.class);
    }

}
