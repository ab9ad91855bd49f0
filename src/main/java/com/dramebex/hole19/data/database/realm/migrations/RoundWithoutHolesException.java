/*
 * Checked exception raised when a migration has turned rounds that had holes into rounds with
 * none. Its message names the migration version.
 */
package com.dramebex.hole19.data.database.realm.migrations;

final class RoundWithoutHolesException extends Exception {

    public RoundWithoutHolesException(long migrationVersionNumber) {
        super("Rounds updated with non-empty holes to empty holes during migration version "
                + migrationVersionNumber);
    }
}
