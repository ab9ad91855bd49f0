/*
 * Adds a referrer id, a referrer campaign id and a referrerConverted flag to the UserAccount
 * schema; getVersion reports 90.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.data.database.realm.migrations.Migration;

import io.realm.RealmSchema;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RealmMigrationV90AddReferralToUserAccount implements Migration {

    private final long version = 90;

    @Override
    public void executeSchemaMigration(@NotNull RealmSchema schema) {
        // The two string fields stay nullable and are left empty, while the transform explicitly
        // writes false to the required referrerConverted boolean on every existing account.
        schema.get("UserAccount")
            .addField("referrerId", String.class)
            .addField("referrerCampaignId", String.class)
            .addField("referrerConverted", Boolean.TYPE)
            .transform(obj -> obj.set("referrerConverted", Boolean.FALSE));
    }

    @Override
    public long getVersion() {
        return version;
    }
}
