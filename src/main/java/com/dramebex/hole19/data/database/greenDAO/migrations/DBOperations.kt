/*
 * Schema helpers for the migrations: addColumnToTable runs its ALTER only after
 * existsColumnInTable reports the column absent, so repeating a step leaves an existing column in
 * place, while dropTable runs unconditionally.
 */
package com.dramebex.hole19.data.database.greenDAO.migrations

import hole19.sharedLegacy.logging.Log

import org.greenrobot.greendao.database.Database

object DBOperations {
    fun addColumnToTable(
        db: Database,
        tableName: String,
        columnName: String,
        sqlLiteColumnType: String
    ) {
        // A failed lookup, such as on a missing table, also reports false, so the ALTER is still
        // attempted.
        if (!existsColumnInTable(db, tableName, columnName)) {
            db.execSQL("ALTER TABLE $tableName ADD COLUMN $columnName $sqlLiteColumnType")
        }
    }

    fun addColumnToTable(
        db: Database,
        tableName: String,
        columnName: String,
        sqlLiteColumnType: String,
        columnConstraints: String
    ) {
        if (!existsColumnInTable(db, tableName, columnName)) {
            db.execSQL("ALTER TABLE $tableName ADD COLUMN $columnName $sqlLiteColumnType $columnConstraints")
        }
    }

    fun dropTable(db: Database, tableName: String) {
        db.execSQL("DROP TABLE $tableName")
    }

    fun existsColumnInTable(
        inDatabase: Database,
        inTable: String,
        columnName: String?
    ): Boolean {
        return try {
            // LIMIT 0 fetches no rows but still exposes the column names, and getColumnIndex gives
            // -1 when the name is not among them.
            inDatabase.rawQuery("SELECT * FROM $inTable LIMIT 0", null)
                .use { cursor -> cursor.getColumnIndex(columnName) != -1 }
        } catch (e: Exception) {
            Log.d("When checking whether a column exists in the table, an error occurred: ${e.message}")
            false
        }
    }
}
