package com.dramebex.hole19.data.database.realm.migrations.schema;

import io.realm.RealmSchema;

public final class RealmMigrationV85RemoveStatsTablesKt {

    // Removes the schema, logging instead of failing when it can't be removed.
    static final void removeSafe(RealmSchema schema, final String name) {
        // Throwable is caught so that a class which cannot be removed never aborts the whole
        // migration.
        try {
            schema.remove(name);
        } catch (Throwable e) {
            System.out.println("Failed to remove schema '" + name + "': " + e.getMessage());
        }
    }
}
