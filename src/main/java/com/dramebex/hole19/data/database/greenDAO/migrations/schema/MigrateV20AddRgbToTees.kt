/*
 * Adds an RGB column to TEE and fills it from each tee's name, giving a hex colour to names that
 * start with a common colour word and NULL to the rest. With a null previousMigration, it is the
 * oldest link in the migration chain.
 */
package com.dramebex.hole19.data.database.greenDAO.migrations.schema

import android.database.DatabaseUtils

import com.dramebex.hole19.data.database.greenDAO.migrations.Migration
import com.dramebex.hole19.data.database.greenDAO.migrations.MigrationImpl

import hole19.sharedLegacy.logging.Log

import org.greenrobot.greendao.database.Database

class MigrateV20AddRgbToTees : MigrationImpl() {
    override val previousMigration: Migration? = null // Terminates chain
    override val targetVersion = 19
    override val migratedVersion = 20

    /**
     * Logs the call, then runs executeMigration directly with the given version.
     */
    override fun applyMigration(db: Database, version: Int): Int {
        Log.methodCall()

        return executeMigration(db, version)
    }

    override fun executeMigration(db: Database, version: Int): Int {
        db.execSQL("ALTER TABLE TEE ADD COLUMN RGB TEXT")

        // Each row's name drives an UPDATE of every row with that name, so duplicate names repeat
        // the same write.
        val cursor = db.rawQuery("SELECT name FROM TEE", null)
        try {
        if (cursor.moveToFirst()) {
            while (!cursor.isAfterLast) {
                // 1. Read the NAME column
                val teeName = cursor.getString(cursor.getColumnIndex("NAME"))

                Log.d("teeName: $teeName")

                // 2. Update the corresponding RGB column while iterating rows.
                db.execSQL("UPDATE TEE SET RGB=${mapCommonNameToColor(teeName)?.let { "'$it'" } ?: "NULL"} WHERE NAME=${
                    DatabaseUtils.sqlEscapeString(
                        teeName
                    )
                }")

                cursor.moveToNext()
            }
        }
        } finally {
            // The finally block releases the cursor even if an UPDATE throws.
            cursor.close()
        }

        return migratedVersion
    }

    private fun compare(string: String?, commonColor: String): Boolean {
        // Case-insensitive prefix test: 'Blue Tees' matches 'blue', 'Light blue' does not, and
        // null matches nothing.
        return string?.startsWith(commonColor, true) ?: false
    }

    private fun mapCommonNameToColor(commonColor: String?): String? {
        // The first match wins, checked top to bottom; 'Gold' yields #FFD700, while 'Copper'
        // yields null, which is written as SQL NULL.
        return when {
            compare(commonColor, "white") -> "#FFFFFF"
            compare(commonColor, "red") -> "#FF0000"
            compare(commonColor, "blue") -> "#0000FF"
            compare(commonColor, "yellow") -> "#FFF200"
            compare(commonColor, "black") -> "#000000"
            compare(commonColor, "gold") -> "#FFD700"
            compare(commonColor, "green") -> "#008000"
            compare(commonColor, "silver") -> "#CCCCCC"
            compare(commonColor, "orange") -> "#FFA500"

            else -> null
        }
    }
}
