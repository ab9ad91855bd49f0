/*
 * Version 167 rewrites the lieRaw string of every TrackedShotRealm object, turning the older
 * direction-specific lie names into a smaller set of lie values; the schema itself stays the same
 * and only stored data changes.
 */
package com.dramebex.hole19.data.database.realm.migrations.schema;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.data.database.realm.migrations.Migration;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RealmMigrationV167TrackedShotsNewLies implements Migration {
    public long getVersion() {
        return this.version;
    }

    private final long version = 167L;

    public RealmMigrationV167TrackedShotsNewLies() {
    }

    @Override
    public void executeSchemaMigration(@NotNull RealmSchema schema) {
        RealmObjectSchema realmObjectSchema = schema.get("TrackedShotRealm");
        // Maps the old lie names onto the new lie values; unknown lies are cleared.
        realmObjectSchema.transform((DynamicRealmObject o) -> {
            String oldLie = o.getString("lieRaw");
            // Shots whose lie is null are skipped and keep null.
            if (oldLie != null) {
                String newLie;
                // Matching uses String.equals, so it is exact and case-sensitive: "Sand Short"
                // becomes "Sand" and "In Hole" becomes "InHole", while "sand short" or any other
                // unlisted name falls to default and becomes null.
                switch (oldLie) {
                    case "Missed Right":
                    case "Missed Left":
                    case "Missed Long":
                        newLie = "Rough";
                        break;
                    case "Sand Left":
                    case "Sand Long":
                    case "Sand Right":
                    case "Sand Short":
                    case "Sand Fairway":
                        newLie = "Sand";
                        break;
                    case "In Hole":
                        newLie = "InHole";
                        break;
                    case "Picked Up":
                        newLie = "PickedUp";
                        break;
                    // These three names already belong to the new set and are written back
                    // unchanged.
                    case "Green":
                    case "Fairway":
                    case "Penalty":
                        newLie = oldLie;
                        break;
                    default:
                        newLie = null;
                        break;
                }
                // The value is written for every non-null lie, even when it is unchanged.
                o.setString("lieRaw", newLie);
            }
        });
    }

}
