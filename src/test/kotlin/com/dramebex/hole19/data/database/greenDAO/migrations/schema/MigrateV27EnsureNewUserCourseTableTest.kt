/*
 * Creates in an in-memory SQLite database the two tables the V27 migration reads. NEW_COURSE maps
 * local ids to server ids, and USER_COURSE holds a server course id. The test migrates from
 * version 26 and expects 27 back. It then expects one row in NEW_USER_COURSE, keeping its tee name
 * and pointing at the local course id.
 */
package com.dramebex.hole19.data.database.greenDAO.migrations.schema

import android.database.sqlite.SQLiteDatabase
import org.greenrobot.greendao.database.StandardDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.dramebex.hole19.AppTestRunner

@RunWith(AppTestRunner::class)
class MigrateV27EnsureNewUserCourseTableTest {

    @Test
    fun userCoursesPointAtTheLocalCourseIdsV25Gave() {
        val db = StandardDatabase(SQLiteDatabase.create(null))
        db.execSQL("""CREATE TABLE "NEW_COURSE" ("_id" INTEGER PRIMARY KEY AUTOINCREMENT, "SERVER_ID" INTEGER UNIQUE)""")
        db.execSQL(
            """CREATE TABLE "USER_COURSE" ("_id" INTEGER PRIMARY KEY, "CREATED_AT" INTEGER NOT NULL,
                "USER_ID" INTEGER NOT NULL, "COURSE_ID" INTEGER NOT NULL, "LAST_USED_TEE_NAME" TEXT)"""
        )
        // V25 gave the old course 500 the local id 1
        db.execSQL("INSERT INTO NEW_COURSE (_id, SERVER_ID) VALUES (1, 500)")
        // COURSE_ID holds the server id 500 here, and after the migration the row must hold the
        // local id 1.
        db.execSQL("INSERT INTO USER_COURSE (CREATED_AT, USER_ID, COURSE_ID, LAST_USED_TEE_NAME) VALUES (0, 7, 500, 'White')")

        assertEquals(27, MigrateV27EnsureNewUserCourseTable().executeMigration(db, 26))

        db.rawQuery("SELECT COURSE_ID, LAST_USED_TEE_NAME FROM NEW_USER_COURSE", null).use { cursor ->
            assertEquals(1, cursor.count)
            assertTrue(cursor.moveToFirst())
            assertEquals(1L, cursor.getLong(0))
            assertEquals("White", cursor.getString(1))
        }
    }
}
